/*
 * Lists popular authors with pull-to-refresh paging and lets the user follow or unfollow each one,
 * from the row or from an author page. sendRequest records a mode tag in identify and asks the
 * presenter for a page anchored on the first or last row's time stamp. getPopularAuthorDataSuccess
 * then prepends, appends or replaces rows in datalists, which the adapter draws. Follow clicks go
 * to the presenter together with the row position, and attentionSuccess flips that row's concern
 * flag. Opening an author page passes the row position under request code 100, and
 * onActivityResult writes the returned follow state back into that row.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ConcernRelationBean;
import com.android.chinesepeople.bean.PopularAuthorBean;
import com.android.chinesepeople.bean.PopularAuthorResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.PopularAuthor_Contract;
import com.android.chinesepeople.mvp.presenter.PopularAuthorPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PopularAuthorActivity extends BaseActivity<PopularAuthor_Contract.View, PopularAuthorPresenter>implements PopularAuthor_Contract.View{
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private BaseRecyclerAdapter adapter;

    /**
     * The adapter's backing list. Every callback edits it in place and then notifies the adapter,
     * so it must not be reassigned.
     */
    private List<PopularAuthorResult> datalists;


    /**
     * Page numbers for pull-up (downPageNum) and pull-down (upPageNum) requests; here they are
     * only ever set back to these starting values.
     */
    private int downPageNum = 1;
    private int upPageNum = 0;
    /**
     * Mode tag of the latest request ("init", "first" or "last"), set in sendRequest and read by
     * both data callbacks.
     */
    private String identify = null;
    /**
     * Set on the first empty load-more so the "no more data" toast shows only once.
     */
    private boolean isFooterNoDate=false;
    @Override
    public int initContentView() {
        return R.layout.activity_popular_author;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("人气作者");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull-down sends upOrDown 1 with the first row's time stamp; pull-up sends 0 with the
        // last row's time stamp.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendRequest("first", 1);

            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                sendRequest("last", 0);
            }
        });

        if (datalists == null) {
            datalists = new ArrayList<>();
        }


        adapter = new BaseRecyclerAdapter<PopularAuthorResult>(mcontext, datalists, R.layout.popular_author_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final PopularAuthorResult item, final int position, boolean isScrolling) {
                ImageView imageView = (ImageView) holder.getView(R.id.popular_author_item_img);
                GlideImgManager.loadCircleImage(PopularAuthorActivity.this.mcontext, item.getPortrait(), imageView);
                holder.setText(R.id.popular_author_item_name, item.getNickName() );
                holder.setText(R.id.popular_author_item_sign, item.getRemark());
                final Button button = (Button) holder.getView(R.id.popular_author_item_attention);
                // The current user's own row hides its follow button. Both branches set visibility
                // and enabled state because RecyclerView reuses row views, and a state left over
                // from another row would otherwise remain.
                UserInfo user = SingleInstance.getInstance().getUser();
                if (item.getUserId().equals(user.getUserId())){
                    button.setVisibility(View.GONE);
                    button.setEnabled(false);
                }else{
                    button.setVisibility(View.VISIBLE);
                    button.setEnabled(true);
                }

                // concern 0 draws the outlined "关注" style; any other value draws the filled "已关注"
                // style.
                if (item.getConcern()==0){
                    button.setBackgroundResource(R.drawable.attention_btn_normal_shape);
                    button.setTextColor(Color.parseColor("#E44036"));
                    button.setText("关注");
                }else{
                    button.setBackgroundResource(R.drawable.attention_btn_pressed_shape);
                    button.setTextColor(Color.WHITE);
                    button.setText("已关注");
                }

                // The listener captures this bind's item and position. Sending the request doesn't
                // change the row; it is only redrawn after attentionSuccess.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfo user = SingleInstance.getInstance().getUser();
                        // An empty token sends the click to JverificateUtils.checkEnvironment
                        // instead of the presenter.
                        if (user.getToken().equals("")){
                            JverificateUtils.checkEnvironment(PopularAuthorActivity.this.mcontext);
                        }else{
                            ConcernRelationBean data = new ConcernRelationBean();
                            data.setPassiveUserId(item.getUserId());//被动用户id(被关注者用户id)
                            data.setType(1);
                            // addOrDel asks for the opposite of the current state: concern 1 gives
                            // 0, and any other value gives 1.
                            if (item.getConcern()==1){
                                //已关注
                                data.setAddOrDel(0);//增加或删除：0：取消关注；1：关注
                            }else{
                                data.setAddOrDel(1);
                            }
                            String gsonData = new Gson().toJson(data).toString();
                            // The position travels with the request so that attentionSuccess can
                            // update the same row.
                            mPresenter.requestAttention(gsonData,user.getUserId(),user.getToken(),position);
                        }

                    }
                });

            }
        };

        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.setAdapter(adapter);

        // Opens WriterInfoActivity for the tapped row with its id, names, portrait, follow state
        // (normalized to 1 or 0) and position. Request code 100 routes the answer to
        // onActivityResult.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",datalists.get(position).getUserId());
                bundle.putString("nickname",datalists.get(position).getNickName());
                bundle.putString("AuthorUserName",datalists.get(position).getUserName());//作者的账号(UserName)
                bundle.putString("headpath",datalists.get(position).getPortrait());
                if(datalists.get(position).getConcern() ==1){
                    //已关注
                    bundle.putInt("concern",1);
                }else{
                    //未关注
                    bundle.putInt("concern",0);
                }
                bundle.putInt("position",position);
                readyGoForResult(WriterInfoActivity.class,100,bundle);
            }
        });
    }

    @Override
    public void initData() {

        sendRequest("init",1);

    }

    @Override
    public PopularAuthorPresenter initPresenter() {
        return new PopularAuthorPresenter();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields through PopularAuthorActivity_ViewBinding once the base class
        // has run its onCreate.
        ButterKnife.bind(this);

    }

    //获取人气作者数据成功的回调方法
    @Override
    public void getPopularAuthorDataSuccess(List<PopularAuthorResult> data) {
        // An empty reply only stops the matching spinner and shows a toast. For init it resets the
        // page counters and leaves the list as it was.
        if (data.size()==0){
            if("first".equals(identify)) {
                smartLayout.finishRefresh();//刷新数据完
                showToast("已经是最新数据");
            }else if("last".equals(identify)) {
                if(!isFooterNoDate){
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartLayout.finishLoadMore();
            }else {//第一次初始化加载不到数据
                downPageNum = 1;
                upPageNum = 0;
            }
        }else{
            // Refresh puts the newer rows in front and init replaces the rows, while load-more
            // appends, so the last row's time stamp anchors the next pull-up.
            if("first".equals(identify)) {
                // Example: the list holds rows A, B and a refresh returns X. addAll(0, ...) gives
                // X, A, B, so X's time stamp anchors the next pull-down.
                datalists.addAll(0, data);
                adapter.notifyDataSetChanged();
                smartLayout.finishRefresh();//刷新数据完
            }else if("last".equals(identify)) {
                datalists.addAll(data);
                adapter.notifyDataSetChanged();
                smartLayout.finishLoadMore();
            }else if("init".equals(identify)) {
                // Clearing first means a repeated init shows only the fresh page.
                datalists.clear();
                datalists.addAll(data);
                adapter.notifyDataSetChanged();
            }

        }

    }

    //获取人气作者数据失败的回调方法
    @Override
    public void getPopularAuthorDataFailed(String errorMessage) {
        // Only the spinner of the gesture that failed is stopped; a failed init only shows the
        // message.
        if("first".equals(identify)) {
            smartLayout.finishRefresh();
        }else if("last".equals(identify)) {
            smartLayout.finishLoadMore();
        }
        showToast(errorMessage);
    }

    //关注和取消关注接口调用成功的回调方法
    @Override
    public void attentionSuccess(String response, int position) {

        //刷新列表数据
        if (datalists.get(position).getConcern() == 1) {
            // The local flag is flipped instead of reloading the list. Example: concern 1 becomes
            // 0, and the rebind of just this row through notifyItemChanged shows the "关注" style
            // again.
            datalists.get(position).setConcern(0);
        }else{
            datalists.get(position).setConcern(1);
        }
        adapter.notifyItemChanged(position);
    }

    //关注和取消关注接口调用失败的回调方法
    @Override
    public void attentionFailed(String errorMessage) {
        showToast(errorMessage);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the author page (request code 100) that come back with RESULT_OK are
        // applied. The result's position and concern extras pick the row and its new follow state.
        if (requestCode==100){
            if (resultCode==RESULT_OK){
                int position = data.getIntExtra("position",-1);
                int concern = data.getIntExtra("concern",-1);
                //刷新UI
                datalists.get(position).setConcern(concern);
                adapter.notifyItemChanged(position);
            }
        }

    }

    /**
     * Anchor for a pull-down request, or "" when the list is empty.
     */
    public String getFirstItemTime() {
        if (datalists.size() >= 1) {
            return datalists.get(0).getTimeStamp();
        } else {
            return "";
        }
    }
    /**
     * Anchor for a pull-up request, read from the last row, or "" when the list is empty.
     */
    public String getLastItemTime() {
        if (datalists.size() >= 1) {
            return datalists.get(datalists.size() - 1).getTimeStamp();
        } else {
            return "";
        }
    }

    /**
     * Here the paging fields are serialized at a single level, and the user id and token come from
     * SingleInstance.getUserId and getToken with this activity as context. Example: init sends
     * timeStamp "", pageNum 0, pageSize 10 and upOrDown 1.
     */
    private void sendRequest(String identify, int upOrDown) {
        PopularAuthorBean data = new PopularAuthorBean();
        data.setPageSize(10);
        if(identify.equals("init")){
            data.setTimeStamp("");
            data.setPageNum(0);
        }else{
            if(upOrDown == 1){
                data.setTimeStamp(getFirstItemTime());
                data.setPageNum(upPageNum);
            }else{
                data.setTimeStamp(getLastItemTime());
                data.setPageNum(downPageNum);
            }

        }
        data.setUpOrDown(upOrDown);

        String gsonData = new Gson().toJson(data).toString();
        // identify is recorded before the presenter call so that the callbacks can tell which
        // gesture the reply belongs to.
        this.identify = identify;
        mPresenter.requestPopularAuthorData(gsonData , SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));
    }

}
