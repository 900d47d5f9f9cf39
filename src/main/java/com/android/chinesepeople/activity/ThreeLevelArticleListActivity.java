/*
 * Shows a paged article list for one three-level category, with pull-down refresh, pull-up loading
 * and tap-to-open detail. Every load goes through sendRequest, which builds a JSON query from the
 * intent's category ids and the first or last row's timestamp, stores a tag in identify and passes
 * the query to the presenter. Replies come back through getArticleListSuccess or
 * getArticleListFailed, which read that tag to choose whether to prepend, append or replace rows
 * and which loading indicator to stop. articleList is the single list shared by the adapter and
 * these callbacks, so each change to it is followed by notifyDataSetChanged.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.ArticleListAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ArticleListBean;
import com.android.chinesepeople.bean.ArticleListCollectionResult;
import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ThreeLevelArticleList_Contract;
import com.android.chinesepeople.mvp.presenter.ThreeLevelArticleListPresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ThreeLevelArticleListActivity extends BaseActivity<ThreeLevelArticleList_Contract.View, ThreeLevelArticleListPresenter> implements ThreeLevelArticleList_Contract.View {

    TitleBar titleBar;
    RecyclerView recycler;
    SmartRefreshLayout smartLayout;
    private ArticleListAdapter adapter;//RecyclerView适配器
    private List<ArticleListResult> articleList;//文章数据列表
    /**
     * Page number sent with pull-up requests (direction 0); it starts at 1, and the empty-init
     * branch of getArticleListSuccess sets it to 1 again.
     */
    private int downPageNum = 1;//请求数据的页码
    /**
     * Page number sent with pull-down requests (direction 1); it starts at 0 and is reset to 0
     * together with downPageNum.
     */
    private int upPageNum = 0;//上啦刷新的页码
    private int mCatId;//栏目一ID
    private int mSubId;//栏目二ID
    private int mItemId;//栏目三ID
    /**
     * Tag of the last request sent: "init", "first" or "last". Only the newest tag is kept, so
     * each reply is handled as if it answers whichever request was sent most recently.
     */
    private String identify = null;
    /**
     * Set once a load-more reply comes back null, so the "no more data" toast shows only the first
     * time.
     */
    private boolean isFooterNoDate = false;//判断是否是已经没有数据


    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle(getIntent().getStringExtra("directory"));
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        // Created only if absent; the adapter gets this same list object, so the addAll and clear
        // calls in getArticleListSuccess are what it displays.
        if (articleList == null) articleList = new ArrayList<>();//初始化文章列表

        adapter = new ArticleListAdapter(mcontext, articleList);
        //RecyclerView条目点击事件
        adapter.setOnItemClickListener(new ArticleListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                LogUtils.i("position=======" + position);
                Bundle bundle;
                // position indexes articleList, the list the adapter was built on, so the tapped
                // row maps straight to its article; a null entry opens nothing.
                ArticleListResult articel = articleList.get(position);
                if (articel != null) {
                    bundle = new Bundle();
                    bundle.putString("ArtId", articel.getArtId());
                    // The area name passed to the detail page is a fixed string, not the location
                    // that sendRequest sends.
                    bundle.putString("AreaName", "太原");
                    readyGo(ArticleDetailActivity.class, bundle);
                }
            }
        });

        recycler.setAdapter(adapter);//设置适配器
        // Pull-down sends direction 1 under tag "first"; sendRequest then uses the first row's
        // timestamp, and the reply is inserted at the top.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新最新的数据
                sendRequest("first", 1);
            }
        });
        // Pull-up sends direction 0 under tag "last"; sendRequest uses the last row's timestamp,
        // and the reply is appended.
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //刷新之前的数据（加载更过）
                sendRequest("last", 0);
            }
        });
    }

    @Override
    public void initData() {
        // Direction 1 is passed, but the "init" branch in sendRequest overrides it with an empty
        // timestamp and page 0.
        sendRequest("init", 1);//第一次默认刷新的数据，同时也会清空之前的数据再重新刷新
    }

    @Override
    public int initContentView() {
        return R.layout.activity_three_level_article_list;

    }

    @Override
    public ThreeLevelArticleListPresenter initPresenter() {
        return new ThreeLevelArticleListPresenter();
    }


    @Override
    public void getArticleListSuccess(ArticleListCollectionResult result) {
        if (result != null && result.getArticleList() != null) {
            LogUtils.e("数据:" + result.getArticleList().size());
        }
        // A null result means nothing new: a refresh stops the header with a toast, a load-more
        // marks the end of the data, and an init only resets both page numbers and leaves the list
        // as it was.
        if (result == null) {
            if ("first".equals(identify)) {
                smartLayout.finishRefresh();
                showToast("已经是最新数据");
            } else if ("last".equals(identify)) {
                if (!isFooterNoDate) {
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartLayout.finishLoadMore(); //当没有新的数据就不用在刷新了
            } else {
                downPageNum = 1;
                upPageNum = 0;
            }
        } else {
            // A result whose list is null changes no data.
            if (result.getArticleList() != null) {
                // Example: with 10 rows, a refresh returning 3 items inserts them at index 0,
                // giving 13 rows and moving the old first row to index 3; a load-more returning 3
                // items fills indexes 10 to 12.
                if ("first".equals(identify)) {
                    articleList.addAll(0, result.getArticleList());
                    adapter.notifyDataSetChanged();
                    smartLayout.finishRefresh();
                } else if ("last".equals(identify)) {
                    articleList.addAll(result.getArticleList());
                    adapter.notifyDataSetChanged();
                    smartLayout.finishLoadMore();
                } else if ("init".equals(identify)) {
                    articleList.clear();
                    articleList.addAll(result.getArticleList());
                    adapter.notifyDataSetChanged();
                }
            } else if ("first".equals(identify)) {
                // A result whose list is null still stops the matching indicator; otherwise the
                // header or footer would stay in its loading state.
                smartLayout.finishRefresh();
            } else if ("last".equals(identify)) {
                smartLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getArticleListFailed(String message) {
        // Shows the server message and stops the pending indicator. The list is left unchanged, so
        // a failed init leaves it empty.
        showToast(message);
        if ("first".equals(identify)) {
            smartLayout.finishRefresh();
        } else if ("last".equals(identify)) {
            smartLayout.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills titleBar, recycler and smartLayout through
        // ThreeLevelArticleListActivity_ViewBinding, looking each one up by layout id.
        super.onCreate(savedInstanceState);
        //绑定ButterKnife
        ButterKnife.bind(this);
    }


    /**
     * Builds and sends one page request of size 10. The "init" tag always sends an empty timestamp
     * and page 0. Otherwise, direction 1 sends the first row's time with upPageNum, and direction
     * 0 sends the last row's time with downPageNum. Example: a pull-up on a list whose last row
     * has time T sends timestamp T, pageNum 1 and upOrDown 0.
     */
    private void sendRequest(String identify, int direction) {
        // The ids are read from the intent again on each call; a missing extra becomes -1.
        mCatId = getIntent().getIntExtra("CatId", -1);
        mSubId = getIntent().getIntExtra("SubId", -1);
        mItemId = getIntent().getIntExtra("ItemId", -1);
        UserInfo user = SingleInstance.getInstance().getUser();//获取用户信息
        ArticleListBean articleListBean = new ArticleListBean();
        articleListBean.setCatId(mCatId);
        articleListBean.setSubId(mSubId);
        articleListBean.setItemId(mItemId);
        articleListBean.setUserName("");
        articleListBean.setArea(SingleInstance.getInstance().getTemporaryLocation(ThreeLevelArticleListActivity.this));
        articleListBean.setPageSize(10);
        if (identify.equals("init")) {
            articleListBean.setTimeStamp("");
            articleListBean.setPageNum(0);
        } else if (direction == 1) {//direction == 1是up，刷新最新数据
            articleListBean.setTimeStamp(getFirstItemTime());
            articleListBean.setPageNum(upPageNum);
        } else {
            articleListBean.setTimeStamp(getLastItemTime());
            articleListBean.setPageNum(downPageNum);
        }
        articleListBean.setUpOrDown(direction);
        Gson gson = new Gson();
        String s = gson.toJson(articleListBean).toString();
        //发送请求
        this.identify = identify;
        mPresenter.requestArticleList(s,user.getUserId(),user.getToken());
    }

    /**
     * 获取第一条item的时间戳
     */
    public String getFirstItemTime() {
        // On an empty list both timestamp helpers return an empty string, the same value the init
        // case sends.
        if (articleList.size() >= 1) {
            return articleList.get(0).getTime();
        } else {
            return "";
        }
    }

    /**
     * 获取最后一条item的时间戳
     */
    public String getLastItemTime() {
        if (articleList.size() >= 1) {
            return articleList.get(articleList.size() - 1).getTime();
        } else {
            return "";
        }
    }
}
