/*
 * Shows a paged, filterable list of videos with inline players, follow buttons and links to
 * details and author pages. Every load goes through request, which builds a CultureRequestBean
 * from dataType, pageNum and a timestamp, turns it into JSON with Gson and hands it to the
 * presenter. identify records whether that load was an init or a later page, so Success knows
 * whether to replace or append datas. Follow state is kept per item in datas and updated from the
 * presenter's care callbacks and from the results of screens opened with request code 100. Players
 * are released when a playing row scrolls away, on pause and on destroy.
 */
package com.android.chinesepeople.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.MovieDetailsActivity;
import com.android.chinesepeople.activity.WriterInfoActivity;
import com.android.chinesepeople.adapter.TodayMovieAdapter;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.CultureRequestBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.TodayMovie;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.TodayMovieFragment_Contract;
import com.android.chinesepeople.mvp.presenter.TodayMovieFragmentPresenter;
import com.android.chinesepeople.utils.JverificateUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class TodayMovieFragment extends BaseLazyFragment<TodayMovieFragment_Contract.View, TodayMovieFragmentPresenter>
        implements TodayMovieFragment_Contract.View {
    SmartRefreshLayout smartLayout;
    RecyclerView recyclerView;

    private List<TodayMovie> datas = new ArrayList<>();
    private TodayMovieAdapter adapter;
    private UserInfo userInfo;
    /**
     * Type of the request last sent, "init" or "last"; Success reads it when the answer arrives.
     */
    private String identify = null;
    /**
     * Zero-based page counter sent with each request; it is reset to 0 on refresh and on a filter
     * change, and incremented before each load-more.
     */
    private int pageNum = 0;
    private int dataType = 0;//类型(0=全部 1=短片 2=电视剧 3=电影)
    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_today_movie;
    }

    @Override
    public TodayMovieFragmentPresenter initPresenter() {
        return new TodayMovieFragmentPresenter();
    }

    @Override
    protected void initView() {
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                // Load-more sends upOrDown 0 with the first item's timestamp, while refresh goes
                // through the init branch of request with upOrDown 1 and an empty timestamp.
                request("last", 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 0;
                request("init", 1);
            }
        });
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter = new TodayMovieAdapter(mContext, datas);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row leaves the window, the shared current player is released only if it
                // is a direct child of that row view and is in state 2; a player in another row,
                // or one in any other state, is left alone.
                JCVideoPlayer player = JCVideoPlayerManager.getCurrentJcvd();
                if (player != null) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    if (viewGroup.indexOfChild(JCVideoPlayerManager.getCurrentJcvd()) != -1) {
                        // 2 = playing
                        if (player.currentState == 2) {
                            JCVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new TodayMovieAdapter.OnItemClickListener() {
            @Override
            public void detailsClick(View v, int position) {
                // An empty token counts as not logged in; in that case
                // JverificateUtils.checkEnvironment is called instead of opening the details
                // screen.
                if (!SingleInstance.getInstance().getUser().getToken().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("vid", datas.get(position).getVid());
                    // The position is sent along so onActivityResult can update the same row when
                    // the screen returns.
                    bundle.putInt("position", position);
                    readyGoForResult(MovieDetailsActivity.class, 100, bundle);
                } else {
                    JverificateUtils.checkEnvironment(mContext);
                }
            }

            @Override
            public void publisherInfoClick(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",datas.get(position).getUserId());
                bundle.putString("nickname",datas.get(position).getNickName());
                bundle.putString("AuthorUserName",datas.get(position).getUserName());
                bundle.putString("headpath",datas.get(position).getPortrait());
                bundle.putInt("concern",datas.get(position).getConcern());
                bundle.putInt("position", position);
                readyGoForResult(WriterInfoActivity.class, 100, bundle);
            }

            @Override
            public void careClick(View v, int position) {
                if (!userInfo.getToken().equals("")) {
                    // Sends the opposite of the current follow state, 1 when concern is 0 and 0
                    // otherwise; the row itself only changes in careSuccess.
                    if (datas.get(position).getConcern() == 0) {
                        mPresenter.careWriter(userInfo.getUserId(), userInfo.getToken(), datas.get(position).getUserId(), 1, position);
                    } else {
                        mPresenter.careWriter(userInfo.getUserId(), userInfo.getToken(), datas.get(position).getUserId(), 0, position);
                    }

                } else {
                    JverificateUtils.checkEnvironment(mContext);
                }
            }
        });
    }

    @Override
    protected void lazyload() {
        userInfo = SingleInstance.getInstance().getUser();
        request("init", 1);
    }

    private void request(String type, int upOrDown) {
        // Stored before the call because Success gets only the list and has no other way to tell
        // an init load from a later page.
        identify = type;
        CultureRequestBean requestBean = new CultureRequestBean();
        requestBean.setUpOrDown(upOrDown);
        requestBean.setType(dataType);
        requestBean.setPageNum(pageNum);

        // An init load sends an empty timestamp; any other type sends the first item's timestamp,
        // or an empty one when the list is still empty.
        if (type.equals("init")) {
            requestBean.setTimeStamp("");
        } else {
            requestBean.setTimeStamp(getFirstItemTime());
        }
        mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), new Gson().toJson(requestBean));
    }

    @Override
    public void Success(List<TodayMovie> mlists) {
        // For init the old rows are dropped, so a refresh or filter change replaces the list; any
        // other load appends the new page after the existing rows.
        if ("init".equals(identify)) {
            datas.clear();
        }
        datas.addAll(mlists);
        adapter.notifyDataSetChanged();
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void errorData(String message) {
        showToast(message);
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void careSuccess(String msg, int position) {
        // Flips the stored follow flag locally instead of reloading: 0 becomes 1 and any other
        // value becomes 0, then only that row is redrawn.
        if (datas.get(position).getConcern() == 0) {
            datas.get(position).setConcern(1);
        } else {
            datas.get(position).setConcern(0);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void careFailed(String message) {
        showToast(message);
    }
    public String getFirstItemTime() {
        // Returns the timestamp of the top row, or an empty string when nothing is loaded.
        if (datas.size() >= 1) {
            return datas.get(0).getTimeStamp();
        }
        return "";
    }

    public String getLastItemTime() {
        if (datas.size() >= 1) {
            return datas.get(datas.size() - 1).getTimeStamp();
        }
        return "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player when the fragment is paused, and again on destroy below.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JCVideoPlayerStandard.releaseAllVideos();
    }

    public void onRadioCheck(CompoundButton view,boolean isCheck) {
        switch (view.getId())
        {
            case R.id.all_movie:
                // Only the button turning checked starts a load, and an uncheck event is ignored;
                // each filter sets its dataType from the mapping on the field, resets pageNum to 0
                // and does an init load.
                if (isCheck)
                {
                    dataType = 0;
                    pageNum = 0;
                    request("init", 1);
                }
                break;
            case R.id.classify_movie:
                if (isCheck)
                {
                    dataType = 3;
                    pageNum = 0;
                    request("init", 1);
                }
                break;
            case R.id.classify_teleplay:
                if (isCheck)
                {
                    dataType = 2;
                    pageNum = 0;
                    request("init", 1);
                }
                break;
            case R.id.classify_shotvideo:
                if (isCheck)
                {
                    dataType = 1;
                    pageNum = 0;
                    request("init", 1);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the details and the author screens are opened with request code 100; a RESULT_OK
        // reply carries the row position and its new follow state, which are written back to that
        // row.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            int concern = data.getIntExtra("concern", -1);
            datas.get(position).setConcern(concern);
            adapter.notifyItemChanged(position);
        }
    }
}
