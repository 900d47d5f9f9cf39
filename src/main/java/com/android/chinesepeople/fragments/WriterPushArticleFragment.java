/*
 * Shows a paged list of articles pushed by the author whose id the host WriterInfoActivity holds,
 * fetched through the presenter with perType 3. Tapping a row opens ArticleDetailActivity for that
 * article. lazyload sends an "init" request, and reaching the bottom of the NestedScrollView sends
 * "last" requests guarded by isLoadingLast. success reads identify, the kind of the most recently
 * sent request, to decide whether to replace, append, clear or mark the end. The host must be a
 * WriterInfoActivity and lazyload must run first, because request reads its authorUserId and
 * userInfo.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.WriterInfoActivity;
import com.android.chinesepeople.adapter.ArticleListAdapter;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.AboutWriterRequest;
import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.mvp.contract.WriterPushArticleFragment_Contract;
import com.android.chinesepeople.mvp.presenter.WriterPushArticleFragmentPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WriterPushArticleFragment  extends BaseLazyFragment<WriterPushArticleFragment_Contract.View, WriterPushArticleFragmentPresenter>  implements WriterPushArticleFragment_Contract.View {


    RecyclerView recyclerView;

    NestedScrollView nestscrollview;

    /**
     * ArticleListAdapter is built over itemBeans; success edits that list and then notifies the
     * adapter.
     */
    private ArticleListAdapter adapter;


    private WriterInfoActivity writerInfoActivity;

    /**
     * Used as pageNum on "last" requests; reset to 1 when a non-"last" request returns nothing.
     */
    private int downPageNum = 1;  //下拉的页数
    private int upPageNum = 0; //上滑的页数

    private String identify = null;  //判断上拉还是下拉的标识符
    private boolean isFooterNoDate = false; //控制加载底部后只显示一次加载完毕

    /**
     * Only the scroll listener sets this flag, so an "init" request does not block a "last" one.
     */
    private boolean isLoadingLast = false; //上拉请求是否还在进行中

    private List<ArticleListResult> itemBeans = new ArrayList<>();

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_writer_push_article;
    }

    @Override
    protected void initView() {
        // Fires only at the exact bottom. With content 3000px tall and a 1800px viewport, scrollY
        // must be 1200. An event there sends a "last" request unless one is still pending.
        nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑动到底请求分页
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && !isLoadingLast) {
                        // Set before the request so that further scroll events at the bottom are
                        // ignored until success or error clears it.
                        isLoadingLast = true;
                        // The listener does not check isFooterNoDate, so reaching the bottom after
                        // the end sends another "last" request; success shows the toast only the
                        // first time.
                        request("last", 0);
                }
            }
        });
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the outer scroll view handles scrolling and its bottom check
        // runs.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter = new ArticleListAdapter(mContext, itemBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ArticleListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes itemBeans directly; a null entry opens nothing.
                ArticleListResult result = itemBeans.get(position);
                if (result != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ArtId", result.getArtId());
                    // AreaName is always this fixed string, whatever the article.
                    bundle.putString("AreaName","太原");
                    readyGo(ArticleDetailActivity.class,bundle);
                }
            }
        });
    }

    @Override
    protected void lazyload() {
        writerInfoActivity = (WriterInfoActivity)getActivity();
        // For "init", request sends pageNum 0 and an empty timestamp, whatever upOrDown is.
        request("init",1);

    }

    @Override
    public WriterPushArticleFragmentPresenter initPresenter() {
        return new WriterPushArticleFragmentPresenter();
    }

    @Override
    public void success(List<ArticleListResult> result) {
        isLoadingLast = false;
        if (result.size() == 0) {
            if ("last".equals(identify)) {
                if (!isFooterNoDate) {
                   showToast("没有文章了哦");
                }
                isFooterNoDate = true;
            } else {
                itemBeans.clear();
                adapter.notifyDataSetChanged();
                downPageNum = 1;
                upPageNum = 0;
            }
        } else {
            if ("last".equals(identify)) {
                itemBeans.addAll(result);
                adapter.notifyDataSetChanged();
            } else if ("init".equals(identify)) {
                itemBeans.clear();
                itemBeans.addAll(result);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Failures leave the list, counters and footer flag untouched, and allow the next "last" request.
     */
    @Override
    public void error() { isLoadingLast = false; }

    /**
     * 请求
     */
    private void request(String identify, int upOrDown) {
        AboutWriterRequest request = new AboutWriterRequest();
        request.setPerUserId(writerInfoActivity.authorUserId);
        request.setPerType(3);
        request.setUpOrDown(upOrDown);
        request.setPageSize(10);
        if (identify.equals("init")) {
            request.setPageNum(0);
            request.setTimeStamp("");
        } else if(upOrDown == 1){
            request.setTimeStamp(getFirstItemTime());
            request.setPageNum(upPageNum);
        } else {
            request.setTimeStamp(getLastItemTime());
            request.setPageNum(downPageNum);
        }
        // Stored before the call so success can read which kind of request it is answering.
        this.identify = identify;
        mPresenter.requestdata(writerInfoActivity.userInfo.getUserId(),writerInfoActivity.userInfo.getToken(), new Gson().toJson(request));
    }

    /**
     * 获取第一条条目的时间
     */
    public String getFirstItemTime() {
        // With an empty list, both time helpers return "", the same timestamp that "init" sends.
        if (itemBeans.size() >= 1) {
            return itemBeans.get(0).getTime();
        } else {
            return "";
        }
    }

    /**
     * 获取最后一条条目的时间
     */
    public String getLastItemTime() {
        if (itemBeans.size() >= 1) {
            return itemBeans.get(itemBeans.size() - 1).getTime();
        } else {
            return "";
        }
    }
}
