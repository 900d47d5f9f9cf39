/*
 * Loads this user's published articles page by page into one list that the adapter shows. request
 * builds a JSON query from the signed-in user and the current mode, and the presenter answers
 * through getPublishedArticleListSuccess or getPublishedArticleListFailed. loadingMore, set before
 * each request, tells the success callback whether to replace the list or append to it. Both
 * callbacks end the refresh and load-more animations.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.adapter.PublishedArticleListAdapter;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.PublishedArticleListBean;
import com.android.chinesepeople.bean.PublishedArticleListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.PublishedFragment_Contract;
import com.android.chinesepeople.mvp.presenter.PublishedFragmentPresenter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发表, the first tab of MineArticleActivity: this user's published articles (2,6 with
 * articleState 1, beside AuditingFragment's 0 and FailedPublishFragment's 2). Pull-down reloads,
 * pull-up appends the articles older than the last one shown; a tap opens the article.
 */
public class PublishedFragment extends BaseLazyFragment<PublishedFragment_Contract.View, PublishedFragmentPresenter> implements PublishedFragment_Contract.View {
    /**
     * Number of articles asked for per request.
     */
    private static final int PAGE_SIZE = 10;
    private SmartRefreshLayout refreshLayout;
    private PublishedArticleListAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    private final List<PublishedArticleListResult> articles = new ArrayList<>();
    private UserInfo userInfo;
    /**
     * Mode of the latest request; a reply that comes after a newer request is handled in the newer
     * request's mode.
     */
    private boolean loadingMore;
    /**
     * 0 after a refresh, plus one for each load-more.
     */
    private int pageNum;

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_published_article;
    }

    @Override
    protected void initView() {
        refreshLayout = getView().findViewById(R.id.published_refresh);
        RecyclerView recycler = getView().findViewById(R.id.published_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PublishedArticleListAdapter(mContext, articles);
        adapter.setOnItemClickListener(new PublishedArticleListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // position indexes articles directly because the adapter was built on the same
                // list.
                bundle.putString("ArtId", articles.get(position).getArtId());
                bundle.putString("AreaName", SingleInstance.getInstance().getTemporaryLocation(mContext));
                readyGo(ArticleDetailActivity.class, bundle);
            }
        });
        recycler.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                request(true);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                request(false);
            }
        });
    }

    @Override
    protected void lazyload() {
        // The user is read when the tab first loads; request reads it again if it is still null.
        userInfo = SingleInstance.getInstance().getUser();
        request(false);
    }

    @Override
    public PublishedFragmentPresenter initPresenter() {
        return new PublishedFragmentPresenter();
    }

    private void request(boolean more) {
        if (userInfo == null) {
            userInfo = SingleInstance.getInstance().getUser();
        }
        loadingMore = more;
        // A refresh sends page 0; two load-mores then send 1 and 2; the next refresh starts again
        // at 0.
        pageNum = more ? pageNum + 1 : 0;
        PublishedArticleListBean bean = new PublishedArticleListBean();
        bean.setUserName(userInfo.getUserName());
        bean.setUserId(userInfo.getUserId());
        bean.setPageSize(PAGE_SIZE);
        bean.setPageNum(pageNum);
        // Load-more sends the time of the last article shown as a cursor; a refresh, or a
        // load-more on an empty list, sends an empty string.
        bean.setTimeStamp(more && !articles.isEmpty() ? articles.get(articles.size() - 1).getTime() : "");
        // upOrDown is 0 for load-more and 1 for refresh.
        bean.setUpOrDown(more ? 0 : 1);
        // State 1 asks for published articles.
        bean.setArticleState(1);
        mPresenter.requestPublishedArticleList(new Gson().toJson(bean), userInfo.getUserId(), userInfo.getToken());
    }

    @Override
    public void getPublishedArticleListSuccess(List<PublishedArticleListResult> resultList) {
        finishLoading();
        // A refresh clears the list even when the reply is null or empty, leaving it empty.
        if (!loadingMore) {
            articles.clear();
        } else if (resultList == null || resultList.isEmpty()) {
            // Only a load-more that brings nothing tells the user there is no more.
            showToast("没有更多数据");
        }
        // A null reply adds nothing.
        if (resultList != null) {
            articles.addAll(resultList);
        }
        // The whole list is redrawn, since it may have been cleared as well as extended.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getPublishedArticleListFailed(String msg) {
        finishLoading();
        showToast(msg);
    }

    private void finishLoading() {
        // A callback may arrive before initView has set the layout.
        if (refreshLayout != null) {
            // Both are ended whichever one was running, so neither animation is left spinning.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
