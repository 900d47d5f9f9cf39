/*
 * Shows the current user's articles with article state 2 as a paged list, with pull-to-refresh and
 * load-more. lazyload and both gestures call sendRequest, which serializes a query and remembers
 * the request kind in identify. The presenter replies through getPublishedArticleListSuccess or
 * getPublishedArticleListFailed. The success callback uses identify to replace or extend
 * datalists, which the adapter displays directly. Tapping a row opens PublishPicTextActivity with
 * the article id.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.PublishPicTextActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.PublishedArticleListBean;
import com.android.chinesepeople.bean.PublishedArticleListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.FailedPublished_Contract;
import com.android.chinesepeople.mvp.presenter.FailedPublishedPresenter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FailedPublishFragment extends BaseLazyFragment<FailedPublished_Contract.View, FailedPublishedPresenter> implements FailedPublished_Contract.View {

    RecyclerView recycler;
    SmartRefreshLayout smartLayout;

    /**
     * Set on the first empty load-more result and never reset, so the end-of-data toast shows only
     * once.
     */
    private boolean isFooterNoDate = false;
    private int downPageNum = 1;
    private int upPageNum = 0;
    /**
     * Set by sendRequest right before each presenter call and read by the success callback to
     * decide between appending and replacing.
     */
    private String identify = null;
    private UserInfo userInfo;
    private BaseRecyclerAdapter adapter;
    private List<PublishedArticleListResult> datalists;

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_failed_publish;
    }

    @Override
    protected void initView() {
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The second argument is stored as upOrDown. Load-more sends 0 and refresh sends
                // 1.
                sendRequest("last", 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                sendRequest("init", 1);
            }
        });

        //配置RecycleView
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // The list is kept if it already exists, and the adapter shares this exact instance, so
        // edits to datalists followed by a notify are what the screen shows.
        if (datalists == null) {
            datalists = new ArrayList<>();
        }

        adapter = new BaseRecyclerAdapter<PublishedArticleListResult>(mContext, datalists, R.layout.auditing_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, PublishedArticleListResult item, int position, boolean isScrolling) {
                holder.setText(R.id.article_name, item.getHead());
            }
        };

        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Bundle bundle = new Bundle();
                // shStatus 2 matches the articleState 2 sent in this fragment's requests, and the
                // position indexes datalists directly.
                bundle.putString("artId", datalists.get(position).getArtId());
                bundle.putInt("shStatus", 2);
                readyGo(PublishPicTextActivity.class, bundle);
            }
        });
    }

    @Override
    protected void lazyload() {
        // userInfo is first set here, and sendRequest dereferences it, so this must run before any
        // gesture triggers a request.
        userInfo = SingleInstance.getInstance().getUser();
        sendRequest("init", 1);
    }

    @Override
    public FailedPublishedPresenter initPresenter() {
        return new FailedPublishedPresenter();
    }

    @Override
    public void getPublishedArticleListSuccess(List<PublishedArticleListResult> list) {
        // After a load-more, an empty result marks the end of data. After an init, only the page
        // counters are reset and existing rows remain.
        if (list == null) { //加载结果为空
            if ("last".equals(identify)) {
                if (!isFooterNoDate) {
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
            } else {
                downPageNum = 1;
                upPageNum = 0;
            }
        } else {
            // "last" appends new rows after the current ones, and "init" discards the old rows
            // first. An unknown identify changes nothing.
            if ("last".equals(identify)) { //上拉加载更多
                datalists.addAll(list);
                adapter.notifyDataSetChanged();
            } else if ("init".equals(identify)) { //下拉刷新最新
                datalists.clear();
                datalists.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        // Both are finished since the callback does not know whether a refresh or a load-more
        // started the request.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void getPublishedArticleListFailed(String msg) {
        showToast(msg);
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    public String getFirstItemTime() {
        if (datalists.size() >= 1) {
            return datalists.get(0).getTime();
        } else {
            return "";
        }
    }

    public String getLastItemTime() {

        // The bottom row's time becomes the load-more cursor. With five rows index 4 is read, and
        // an empty list yields "".
        if (datalists.size() >= 1) {
            return datalists.get(datalists.size() - 1).getTime();
        } else {
            return "";
        }
    }

    private void sendRequest(String identify, int upOrDown) {
        PublishedArticleListBean publishedArticleListBean = new PublishedArticleListBean();
        publishedArticleListBean.setUserName(userInfo.getUserName());
        publishedArticleListBean.setUserId(userInfo.getUserId());
        publishedArticleListBean.setPageSize(10);
        // Init sends page 0 with an empty timestamp. Load-more sends the bottom row's time and
        // downPageNum, which stays 1. The page size is 10 either way.
        if (identify.equals("init")) {
            publishedArticleListBean.setTimeStamp("");
            publishedArticleListBean.setPageNum(0);
        } else {
            publishedArticleListBean.setTimeStamp(getLastItemTime());
            publishedArticleListBean.setPageNum(downPageNum);
        }
        publishedArticleListBean.setUpOrDown(upOrDown);
        publishedArticleListBean.setArticleState(2);
        String json = new Gson().toJson(publishedArticleListBean);
        this.identify = identify;
        // The user id and token travel beside the JSON, which also carries the user name and id.
        mPresenter.requestPublishedArticleList(json, userInfo.getUserId(), userInfo.getToken());
    }
}
