/*
 * Shows the current user's articles with article state 0 as a paged list, with pull-to-refresh and
 * load-more. Both gestures and lazyload go through sendRequest. It builds a JSON query and records
 * the request kind in identify. The presenter then answers through getPublishedArticleListSuccess
 * or getPublishedArticleListFailed. The success callback reads identify to either replace or
 * extend datalists, and the adapter renders that same list. Tapping a row opens
 * AuditingCharacterActivity with the row's artId.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.AuditingCharacterActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.PublishedArticleListBean;
import com.android.chinesepeople.bean.PublishedArticleListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.AuditingFragment_Contract;
import com.android.chinesepeople.mvp.presenter.AuditingFragmentPresenter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AuditingFragment extends BaseLazyFragment<AuditingFragment_Contract.View, AuditingFragmentPresenter> implements AuditingFragment_Contract.View {


    RecyclerView recycler;
    SmartRefreshLayout smartLayout;

    private BaseRecyclerAdapter adapter;
    private List<PublishedArticleListResult> datalists;
    /**
     * Page number sent with load-more requests. It starts at 1 and is only ever reset to 1, so
     * every load-more sends page 1 and moves forward through the last row's timestamp instead.
     */
    private int downPageNum = 1;
    private int upPageNum = 0;
    /**
     * Kind of the most recent request, "init" or "last". sendRequest sets it just before calling
     * the presenter, and the success callback reads it to choose between replacing and appending
     * rows.
     */
    private String identify = null;
    private UserInfo userInfo;
    /**
     * Once true it is never cleared, so the "no more data" toast appears only for the first empty
     * load-more result during this fragment's life.
     */
    private boolean isFooterNoDate = false;

    @Override
    protected void initView() {

        // Load-more sends ("last", 0) and pull-to-refresh sends ("init", 1). The second argument
        // becomes upOrDown in the request.
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                sendRequest("last", 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                sendRequest("init", 1);
            }
        });

        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // The list is created only when absent, so rows survive a second initView call. The
        // adapter holds this same instance, which is why later addAll/clear calls plus
        // notifyDataSetChanged are enough to update the screen.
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
                // The position indexes datalists directly. shStatus 0 matches the articleState 0
                // that this fragment sends in its requests.
                bundle.putString("artId", datalists.get(position).getArtId());
                bundle.putInt("shStatus", 0);
                readyGo(AuditingCharacterActivity.class, bundle);
            }
        });

    }

    @Override
    protected void lazyload() {

        // sendRequest dereferences userInfo, so lazyload must run before any refresh or load-more
        // gesture reaches sendRequest.
        userInfo = SingleInstance.getInstance().getUser();
        sendRequest("init", 1);

    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_auditing;
    }

    @Override
    public AuditingFragmentPresenter initPresenter() {
        return new AuditingFragmentPresenter();
    }

    //获得成功的数据集合
    @Override
    public void getPublishedArticleListSuccess(List<PublishedArticleListResult> list) {
        // A null list is the empty result. After a load-more it marks the end of data. After an
        // init it only resets the page counters and leaves the rows already shown in place.
        if (list == null) {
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
            // With data, "last" appends after the existing rows and "init" replaces everything.
            // Any other identify value leaves the list untouched.
            if ("last".equals(identify)) { //上拉加载更多
                datalists.addAll(list);
                adapter.notifyDataSetChanged();
            } else if ("init".equals(identify)) { //下拉刷新最新
                datalists.clear();
                datalists.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        // Both indicators are finished because the callback cannot tell which gesture started the
        // request.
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

        // Returns the time of the bottom row, or "" when there are no rows. With three rows, index
        // 2 is read. This time serves as the cursor for the next load-more.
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
        // An init asks for page 0 with an empty timestamp, meaning the newest items. A load-more
        // sends the bottom row's time plus downPageNum. Both ask for up to 10 items.
        if (identify.equals("init")) {
            publishedArticleListBean.setTimeStamp("");
            publishedArticleListBean.setPageNum(0);
        } else {
            publishedArticleListBean.setTimeStamp(getLastItemTime());
            publishedArticleListBean.setPageNum(downPageNum);
        }
        publishedArticleListBean.setUpOrDown(upOrDown);
        publishedArticleListBean.setArticleState(0);
        String json = new Gson().toJson(publishedArticleListBean);
        this.identify = identify;
        // The user id and token are passed again beside the JSON body, which already carries the
        // user name and id.
        mPresenter.requestPublishedArticleList(json, userInfo.getUserId(), userInfo.getToken());
    }
}
