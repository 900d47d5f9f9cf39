/*
 * Shows one video's details page: it plays the video, lists recommended videos and a paged comment
 * feed, and lets the user follow the uploader, collect, praise, comment and share. The presenter
 * is called from initData, from clicks and from list events, and answers through the View
 * callbacks, which update the views and the cached details object. Those toggle callbacks flip the
 * cached state rather than reading it back from the server, so details must stay in step with what
 * is on screen. Comment paging uses the identify field to decide whether a returned page replaces
 * or extends the list. On leaving through the back key or the title-bar arrow, the follow state
 * and list position go back to the caller.
 */
package com.android.chinesepeople.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CultureRequestBean;
import com.android.chinesepeople.bean.MovieComent;
import com.android.chinesepeople.bean.MovieDetails;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.MovieDetailsActivity_Contract;
import com.android.chinesepeople.mvp.presenter.MovieDetailsActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.ShareUtils;
import com.android.chinesepeople.weight.AlphaTitleScrollView;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class MovieDetailsActivity extends BaseActivity<MovieDetailsActivity_Contract.View, MovieDetailsActivityPresenter>
        implements MovieDetailsActivity_Contract.View, AlphaTitleScrollView.ScrollViewListener {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.mAlphaScrollView)
    AlphaTitleScrollView mAlphaScrollView;
    @BindView(R.id.video_view)
    JCVideoPlayerStandard video_view;
    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.movie_title)
    TextView movie_title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.cancern_status)
    TextView cancern_status;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.prise)
    ImageView prise;
    @BindView(R.id.comment_num_tv)
    TextView comment_num_tv;
    @BindView(R.id.recommend_recycler)
    RecyclerView recommend_recycler;
    @BindView(R.id.comment_recycler)
    RecyclerView comment_recycler;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.comment_edit)
    EditText comment_edit;
    private BaseRecyclerAdapter adapter;
    private BaseRecyclerAdapter commentAdapter;
    private List<MovieDetails.Recommed> datalists = new ArrayList<>();
    private List<MovieComent> comentList = new ArrayList<>();
    /**
     * Height of the video view, taken after layout; it is the scroll distance over which the title
     * bar fades in.
     */
    private int height;
    private String vid;
    /**
     * Cached details of the current video; it stays null until Success runs, which is why several
     * handlers check it first.
     */
    private MovieDetails details;
    private UserInfo userInfo;
    /**
     * Page numbers sent with "last" comment requests: downPageNum is used when upOrDown is 0 and
     * upPageNum when it is 1. Both are reset to 1 and 0 when a non-"last" request returns no
     * comments.
     */
    private int downPageNum = 1;
    private int upPageNum = 0;
    /**
     * Load type of the most recent comment request ("init" or "last"). commentData reads it to
     * choose between replacing and appending, so if two requests overlap, the later one's type
     * applies to both responses.
     */
    private String identify = null;
    /**
     * Row index in the calling screen; it is returned unchanged so the caller knows which row to
     * update.
     */
    private int position;

    @Override
    public int initContentView() {
        return R.layout.activity_movie_details;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("影视详情");
        titleBar.setTitleSize(16);
        // The title text and bar start fully transparent so the video shows through;
        // onScrollChanged fades them in.
        titleBar.setTitleColor(getResources().getColor(R.color.transparent));
        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        titleBar.setHeight((int) getResources().getDimension(R.dimen.dp_30));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position",position);
                // Without loaded details there is no follow state to hand back, so no result is
                // set and the caller keeps the row as it was.
                if (details != null) {
                    intent.putExtra("concern",details.getConcern());
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });
        // Expects the starter to supply "vid" and "position" extras; a missing "vid" leaves vid
        // null, and initData then skips every request.
        Bundle bundle = getIntent().getExtras();
        vid = bundle.getString("vid");
        position = bundle.getInt("position");
        userInfo = SingleInstance.getInstance().getUser();
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Pulling up requests the comments after the last loaded one, using its timestamp and
        // downPageNum.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            request("last", 0);
        });

        // The two lists below are made non-focusable and the video takes focus, so focus starts at
        // the top of the scroll view rather than on a list.
        video_view.setFocusable(true);
        video_view.setFocusableInTouchMode(true);
        video_view.requestFocus();

        initScrollLayout();


        recommend_recycler.setFocusable(false);
        recommend_recycler.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls with the outer scroll view and does not
        // scroll on its own.
        recommend_recycler.setNestedScrollingEnabled(false);
        recommend_recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recommend_recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        adapter = new BaseRecyclerAdapter<MovieDetails.Recommed>(mcontext, datalists, R.layout.movie_details_recomed_itemlayout) {
            @Override
            public void convert(BaseRecyclerHolder holder, MovieDetails.Recommed recommed, int position, boolean b) {
                holder.setText(R.id.title, recommed.getTitle());
                holder.setImageByUrl(mcontext, R.id.image, recommed.getCover());
                holder.setText(R.id.lookNum, String.valueOf(recommed.getPlayCount()));
                holder.setText(R.id.likeNum, String.valueOf(recommed.getCommentNum()));
                holder.setText(R.id.push_time,recommed.getBeginTime());
            }
        };
        recommend_recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Tapping a recommendation reloads this same screen for the new vid: details and
                // the first comment page are fetched again and Success replaces the recommendation
                // list. An item with no vid is ignored.
                if (datalists.get(position).getVid() != null) {
                    vid = datalists.get(position).getVid();
                    mPresenter.requestMovieDetails(userInfo.getUserId(), userInfo.getToken(), vid);
                    request("init", 1);
                }
            }
        });
        comment_recycler.setFocusable(false);
        comment_recycler.setHasFixedSize(true);
        comment_recycler.setNestedScrollingEnabled(false);
        comment_recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        comment_recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        commentAdapter = new BaseRecyclerAdapter<MovieComent>(mcontext, comentList, R.layout.comment_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, MovieComent coment, int position, boolean b) {
                TextView comment_title_tv = (TextView) holder.getView(R.id.comment_title_tv);
                // The comment heading is shown only on the first row, so it appears once above the
                // whole list.
                if (position == 0) {
                    comment_title_tv.setVisibility(View.VISIBLE);
                } else {
                    comment_title_tv.setVisibility(View.GONE);
                }
                ImageView comment_head = (ImageView) holder.getView(R.id.comment_head);
                GlideImgManager.loadCircleImage(mcontext, coment.getPortrait(), comment_head);
                LinearLayout comment_like_layout = (LinearLayout) holder.getView(R.id.comment_like_layout);
                comment_like_layout.setVisibility(View.GONE);
                holder.setText(R.id.comment_nickname_tv, coment.getNickName());
                holder.setText(R.id.comment_time_tv, coment.getCreateDate());
                holder.setText(R.id.comment_content_tv, coment.getCommentText());
            }
        };
        comment_recycler.setAdapter(commentAdapter);


    }

    /**
     * Defers reading the video height until layout has happened. The scroll listener is attached
     * only after height is set, so onScrollChanged never divides by a height of 0 from before
     * layout.
     */
    private void initScrollLayout() {
        ViewTreeObserver observer = video_view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = video_view.getHeight();
                mAlphaScrollView.setScrollViewListener(MovieDetailsActivity.this);
            }
        });
    }

    /**
     * Three bands of scroll offset: at or above the top the bar is transparent, within the video
     * height it fades in, and below the video it is opaque. Example: height 600 and y 150 give
     * scale 0.25 and alpha 63.75, cast to 63 for both the title and the red background.
     */
    @Override
    public void onScrollChanged(AlphaTitleScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            titleBar.setTitleColor(getResources().getColor(R.color.transparent));
            titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (y > 0 && y <= height) { //滑动距离小于视频的高度时，设置背景和字体颜色透明度渐变
            float scale = (float) y / height;
            float alpha = (255 * scale);
            titleBar.setTitleColor(Color.argb((int) alpha, 255, 255, 255));
            titleBar.setBackgroundColor(Color.argb((int) alpha, 228, 64, 54));
        } else {    //滑动到视频下面设置普通背景颜色
            titleBar.setTitleColor(Color.WHITE);
            titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        }
    }

    @Override
    public void initData() {
        // Fetches the video details and the first page of comments for vid; the two requests are
        // independent, and each answers through its own callback.
        if (vid != null) {
            mPresenter.requestMovieDetails(userInfo.getUserId(), userInfo.getToken(), vid);
            request("init", 1);
        }
    }

    @Override
    public MovieDetailsActivityPresenter initPresenter() {
        return new MovieDetailsActivityPresenter();
    }

    @Override
    public void Success(MovieDetails moviedetails) {
        // A null result is ignored, so the views and details keep their previous state.
        if (moviedetails != null) {
            this.details = moviedetails;
            video_view.setUp(details.getPlayUrl(), 0, "");
            video_view.titleTextView.setVisibility(View.GONE);
            video_view.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideImgManager.loadImage(mcontext, details.getCover(), video_view.thumbImageView);
            GlideImgManager.loadCircleImage(mcontext, details.getPortrait(), head_img);
            movie_title.setText(details.getTitle());
            name.setText(details.getNickName()!=null?details.getNickName():"");
            comment_num_tv.setText(String.valueOf(details.getCommentNum()));
            // The follow button is hidden when the logged-in user owns the video. Otherwise a
            // concern of 1 shows the followed style and any other value shows the follow style.
            if (userInfo.getUserId().equals(details.getUserId())){
                cancern_status.setVisibility(View.GONE);
            }else {
                cancern_status.setVisibility(View.VISIBLE);
                if (details.getConcern()==1){
                    cancern_status.setText("已关注");
                    cancern_status.setTextColor(getResources().getColor(R.color.comment_time_color));
                }else {
                    cancern_status.setText("关注");
                    cancern_status.setTextColor(getResources().getColor(R.color.red));
                }
            }
            // A collected or praised value of 0 shows the plain icon, and any other value shows
            // the selected icon.
            if (details.getCollected()==0){
                collect.setImageResource(R.drawable.collection_icon);
            }else {
                collect.setImageResource(R.drawable.collect_select_icon);
            }
            if (details.getPraised()==0){
                prise.setImageResource(R.drawable.praise_icon);
            }else {
                prise.setImageResource(R.drawable.praise_select_icon);
            }
            // The recommendation list is replaced, not extended, because Success also runs after a
            // recommendation is tapped.
            datalists.clear();
            datalists.addAll(details.getRecmdList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void commentData(List<MovieComent> list) {
        if (list.size() == 0) {
            if ("last".equals(identify)) {
                showToast("没有评论了哦");
            } else {
                comentList.clear();
                commentAdapter.notifyDataSetChanged();
                downPageNum = 1;
                upPageNum = 0;
            }
        } else {
            if ("last".equals(identify)) {
                comentList.addAll(list);
                commentAdapter.notifyDataSetChanged();
            } else if ("init".equals(identify)) {
                comentList.clear();
                comentList.addAll(list);
                commentAdapter.notifyDataSetChanged();
            }
        }
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void pushSuccess() {
        comment_edit.setText("");
        hideSoftInput();
        request("init", 1);
        mAlphaScrollView.scrollTo(0, comment_recycler.getTop());

    }

    @Override
    public void pusherror(String error) {
        showToast(error);
    }

    @Override
    public void careSuccess(String msg) {
        if (details.getConcern()==0){
            cancern_status.setText("已关注");
            cancern_status.setTextColor(getResources().getColor(R.color.comment_time_color));
            details.setConcern(1);
        }else {
            cancern_status.setText("关注");
            cancern_status.setTextColor(getResources().getColor(R.color.red));
            details.setConcern(0);
        }
    }

    @Override
    public void careFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void collectSuccess(String msg) {
        if (details.getCollected()==0){
            collect.setImageResource(R.drawable.collect_select_icon);
            details.setCollected(1);
        }else {
            collect.setImageResource(R.drawable.collection_icon);
            details.setCollected(0);
        }
    }

    @Override
    public void collectFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void praiseSuccess(String msg) {
        if (details.getPraised()==0){
            prise.setImageResource(R.drawable.praise_select_icon);
            details.setPraised(1);
        }else {
            prise.setImageResource(R.drawable.praise_icon);
            details.setPraised(0);
        }
    }

    @Override
    public void praiseFailed(String msg) {
        showToast(msg);
    }


    //请求网络
    private void request(String loadType, int upOrDown) {
        // Builds the JSON comment query with a page size of 5. "init" asks for page 0 with an
        // empty timestamp. Any other load type anchors on the first comment's timestamp when
        // upOrDown is 1, or on the last comment's when it is 0, and sends the matching page
        // counter.
        CultureRequestBean bean = new CultureRequestBean();
        bean.setVid(vid);
        bean.setUpOrDown(upOrDown);
        bean.setPageSize(5);
        if (loadType.equals("init")) {
            bean.setPageNum(0);
            bean.setTimeStamp("");
        } else {
            if (upOrDown == 1) {
                bean.setTimeStamp(getFirstItemTime());
                bean.setPageNum(upPageNum);
            } else {
                bean.setTimeStamp(getLastItemTime());
                bean.setPageNum(downPageNum);
            }
        }
        // Recorded before the request is sent so that commentData can tell how to merge the
        // response.
        identify = loadType;
        mPresenter.requestcomment(userInfo.getUserId(), userInfo.getToken(), new Gson().toJson(bean));
    }

    /**
     * Returns an empty string when no comments are loaded, so the query then has no anchor.
     */
    public String getFirstItemTime() {
        if (comentList.size() >= 1) {
            return comentList.get(0).getTimeStamp();
        } else {
            return "";
        }
    }

    public String getLastItemTime() {
        if (comentList.size() >= 1) {
            return comentList.get(comentList.size() - 1).getTimeStamp();
        } else {
            return "";
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops every player when the screen goes to the background, so audio does not keep
        // playing.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JCVideoPlayerStandard.releaseAllVideos();
    }


    @OnClick({R.id.icon_comment,R.id.cancern_status,R.id.collect,R.id.prise,R.id.push_comment,R.id.share_sina,
            R.id.share_wx,R.id.share_wx_circle,R.id.head_img})
    public void click(View view){
        // Only scrolling to the comments and posting a comment work before details has loaded,
        // because every other case reads details.
        if (details == null && view.getId() != R.id.icon_comment && view.getId() != R.id.push_comment) {
            return;
        }
        switch (view.getId()){
            case R.id.icon_comment:
                mAlphaScrollView.scrollTo(0, comment_recycler.getTop());
                break;
            case R.id.cancern_status:
                // Sends the opposite of the current state (1 to set, 0 to clear); the matching
                // success callback then flips the cached value.
                if (details.getConcern()==0){
                    mPresenter.careWriter(userInfo.getUserId(),userInfo.getToken(),details.getUserId(),1);
                }else {
                    mPresenter.careWriter(userInfo.getUserId(),userInfo.getToken(),details.getUserId(),0);
                }
                break;
            case R.id.collect:
                if (details.getCollected()==0){
                    mPresenter.collectVideo(userInfo.getUserId(),userInfo.getToken(),vid,1);
                }else {
                    mPresenter.collectVideo(userInfo.getUserId(),userInfo.getToken(),vid,0);
                }
                break;
            case R.id.prise:
                if (details.getPraised()==0){
                    mPresenter.praiseVideo(userInfo.getUserId(),userInfo.getToken(),vid,1);
                }else {
                    mPresenter.praiseVideo(userInfo.getUserId(),userInfo.getToken(),vid,0);
                }
                break;
            case R.id.push_comment:
                // Blank or whitespace-only input is rejected, but non-blank text is sent as typed,
                // without trimming.
                if (!comment_edit.getText().toString().trim().equals("")){
                    mPresenter.pushComent(userInfo.getUserId(),userInfo.getToken(),vid,comment_edit.getText().toString());
                }else {
                    showToast("无评论内容");
                }
                break;
            case R.id.share_wx:
                ShareUtils.shareToWechat(Wechat.NAME, details.getTitle(), "传承传统文化，凝聚中华力量", details.getShareUrl(), details.getCover(), null);
                break;
            case R.id.share_wx_circle:
                ShareUtils.shareToWechat(WechatMoments.NAME, details.getTitle(), "传承传统文化，凝聚中华力量", details.getShareUrl(), details.getCover(), null);
                break;
            case R.id.share_sina:
                ShareUtils.shareToSina("传承传统文化，凝聚中华力量", details.getShareUrl(), details.getCover(), null);
                break;
            // Opens the uploader's profile with request code 100 and position -1. The follow state
            // it returns is applied in onActivityResult.
            case R.id.head_img:
                Bundle bn = new Bundle();
                bn.putString("id",details.getUserId());
                bn.putString("nickname",details.getNickName());
                bn.putString("AuthorUserName",details.getUserName());
                bn.putString("headpath",details.getPortrait());
                bn.putInt("concern",details.getConcern());
                bn.putInt("position",-1);
                readyGoForResult(WriterInfoActivity.class, 100,bn);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // If the "concern" extra is missing, -1 is used; since it is not 1, the button
                    // then shows the follow style.
                    int concern = data.getIntExtra("concern",-1);
                    details.setConcern(concern);
                    // Repeats the follow-button rule from Success so the button matches the state
                    // returned by the profile screen.
                    if (userInfo.getUserId().equals(details.getUserId())){
                        cancern_status.setVisibility(View.GONE);
                    }else {
                        cancern_status.setVisibility(View.VISIBLE);
                        if (details.getConcern()==1){
                            cancern_status.setText("已关注");
                            cancern_status.setTextColor(getResources().getColor(R.color.comment_time_color));
                        }else {
                            cancern_status.setText("关注");
                            cancern_status.setTextColor(getResources().getColor(R.color.red));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the same result as the title-bar arrow. Returning true consumes the
        // event, so the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("position",position);
            if (details != null) {
                intent.putExtra("concern",details.getConcern());
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
