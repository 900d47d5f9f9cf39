/*
 * Shows one category's article feed: an ad banner and a header with up to five function shortcuts
 * and a pinned-article list, above a paged article list with pull-to-refresh and load-more. Lazy
 * loading and pull-to-refresh call sendRequest with "init", and load-more calls it with "last".
 * sendRequest stores that tag in identify before the presenter runs, and the success and failure
 * callbacks branch on it to decide whether to replace, prepend or append articles and which
 * spinner to stop. The banner, shortcuts and pinned list are rebuilt only from "init" responses.
 * pageNum, articleList, identify and the header views are shared between the request path and the
 * callbacks.
 */
package com.android.chinesepeople.fragments;

import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.ThreeLevelArticleListActivity;
import com.android.chinesepeople.adapter.ArticleListAdapter;
import com.android.chinesepeople.adapter.TopArticleListAdapter;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.ArticleListBean;
import com.android.chinesepeople.bean.ArticleListCollectionResult;
import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.ThreeLevelMenuBean;
import com.android.chinesepeople.mvp.contract.ArticleListFragment_Contract;
import com.android.chinesepeople.mvp.presenter.ArticleListFragmentPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.ExpansionListView;
import com.android.chinesepeople.weight.GlideImageLoader;
import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleListFragment extends BaseLazyFragment<ArticleListFragment_Contract.View, ArticleListFragmentPresenter> implements ArticleListFragment_Contract.View {

    /**
     * Assigned by ArticleListFragment_ViewBinding from the fragment layout, like
     * articleListRecycler and smartLayout, so these three stay package-private rather than
     * private.
     */
    Banner articleListBanner;
    private List<LunboItem> lunboLists = new ArrayList<>();// 轮播数据列表
    HeaderRecyclerView articleListRecycler;
    SmartRefreshLayout smartLayout;
    /**
     * Changed in place by the success callback: replaced on "init", prepended on "first", appended
     * on "last". The item-click handler reads it by position.
     */
    private List<ArticleListResult> articleList;                // 列表数据
    private ArticleListAdapter adapter;                         // 列表适配器
    private TopArticleListAdapter topArticleAdapter;            // 置顶列表适配器
    private List<ArticleListResult> topArticleList;             // 置顶列表数据
    private View headerView = null;
    private ExpansionListView topArticleListView;               // 置顶列表
    /**
     * Both ids stay -1 until arguments are read, and sendRequest reads them again on every call.
     * Bundle.getInt returns 0 for a missing key, so a bundle without "CatId" sends 0, not -1.
     */
    private int mCatId = -1;
    private int mSubId = -1;
    /**
     * Taken from the arguments in lazyload and forwarded to the detail screen.
     * FunctionOnClickListener has its own field with the same name that hides this one.
     */
    private int index;
    /**
     * Zero-based page counter. Refresh resets it to 0, load-more increments it before sending, and
     * a failed load-more decrements it. For example, going from 2 to 3 and then failing leaves it
     * at 2, so the next load-more asks for page 3 again.
     */
    private int pageNum = 0;
    /**
     * Tag of the most recent request. The callbacks do not receive the tag, so they read whichever
     * value sendRequest stored last.
     */
    private String identify = null;
    /**
     * Set once a "last" request comes back null, so the "no more data" toast appears only the
     * first time.
     */
    private boolean isFooterNoDate = false;

    /**
     * Index-aligned with the five function slots in the header: entry i of layoutArr is the
     * clickable container and entry i of imageViewArr is its icon.
     */
    int[] layoutArr = {R.id.function1, R.id.function2, R.id.function3, R.id.function4, R.id.function5};
    int[] imageViewArr = {R.id.function_img1, R.id.function_img2, R.id.function_img3, R.id.function_img4, R.id.function_img5};

    /**
     * A 4x5 color matrix whose offset column subtracts 50 from red, green and blue while keeping
     * alpha. A pixel of (200, 120, 40) becomes (150, 70, 0), because results below zero clamp to
     * 0. It is used to darken the selected shortcut's icon background.
     */
    public final float[] BT_SELECTED = new float[]{1, 0, 0, 0, -50, 0, 1, 0, 0, -50, 0, 0, 1, 0, -50, 0, 0, 0, 1, 0};
    /**
     * Identity matrix, which leaves colors unchanged on the shortcuts that are not selected.
     */
    public final float[] BT_NOT_SELECTED = new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0};

    /**
     * Number of function entries in the last "init" response. FunctionOnClickListener updates the
     * selection state only for this many slots.
     */
    private int functionArrLength = 0;

    @Override
    protected void initView() {
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh fetches the banner data again and restarts paging from page 0
                // with an "init" request, so the list is replaced rather than extended.
                mPresenter.requestLunbo(SingleInstance.getInstance().getUser().getUserId(), SingleInstance.getInstance().getUser().getToken());
                pageNum = 0;
                sendRequest("init", 1);
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before sending. getArticleListDataFailed undoes this if the
                // "last" request fails.
                pageNum++;
                sendRequest("last", 0);
            }
        });


        // 初始化列表数据
        if (topArticleList == null) {
            topArticleList = new ArrayList<>();
        }

        if (articleList == null) {
            articleList = new ArrayList<>();
        }

        // The header is inflated without a parent, so the root's layout params from XML are not
        // applied. The next line supplies full-width, wrap-content params instead.
        headerView = getLayoutInflater().inflate(R.layout.article_list_header, null);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // 查找置顶列表
        topArticleListView = headerView.findViewById(R.id.top_article_listview);
        topArticleListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        ArticleListResult item = topArticleAdapter.getItem(i);
                        if (item != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ArtId", item.getArtId());
                            // Pinned items always send this fixed area name, while ordinary list
                            // items send the user's temporary location.
                            bundle.putString("AreaName", "太原");
                            readyGo(ArticleDetailActivity.class, bundle);
                        }
                    }
                }
        );

        // 加载数据适配器
        adapter = new ArticleListAdapter(mContext, articleList);
        adapter.setOnItemClickListener(new ArticleListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                ArticleListResult result = articleList.get(position);
                if (result != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ArtId", result.getArtId());
                    bundle.putString("AreaName", SingleInstance.getInstance().getTemporaryLocation(mContext));
                    // Only ordinary list items forward the fragment's index. Pinned items leave it
                    // out.
                    bundle.putInt("index", index);
                    readyGo(ArticleDetailActivity.class, bundle);
                }
            }
        });

        articleListRecycler.setFocusable(false);
        articleListRecycler.setHasFixedSize(true);
        // Nested scrolling is turned off on the list, which sits inside the SmartRefreshLayout.
        articleListRecycler.setNestedScrollingEnabled(false);
        articleListRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        articleListRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        articleListRecycler.setAdapter(adapter);
        // The header holding the function shortcuts and the pinned list goes above the articles.
        // Later lookups of those views go through headerView, not the fragment root.
        articleListRecycler.addHeaderView(headerView);

    }

    @Override
    public void onStart() {
        super.onStart();
        // 开始轮播
        articleListBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止轮播
        articleListBanner.stopAutoPlay();
    }

    @Override
    protected void lazyload() {

        Bundle bundle = getArguments();
        if (bundle != null) {

            // Arguments are optional. Without a bundle, the ids keep their -1 defaults and index
            // stays 0.
            mCatId = bundle.getInt("CatId");
            mSubId = bundle.getInt("SubId");
            index = bundle.getInt("index");
        }
        // 请求轮播数据
        mPresenter.requestLunbo(
                SingleInstance.getInstance().getUser().getUserId(),
                SingleInstance.getInstance().getUser().getToken());
        // 获取列表内容
        sendRequest("init", 1);
    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_article_list;
    }

    @Override
    public ArticleListFragmentPresenter initPresenter() {
        return new ArticleListFragmentPresenter();
    }

    @Override
    public void getLunboSuccess(List<LunboItem> result) {
    }

    @Override
    public void getLunboError() {
        smartLayout.finishRefresh();
    }

    @Override
    public void getArticleListDataSuccess(final ArticleListCollectionResult result) {
        // A null response means nothing new. "first" stops the refresh, "last" stops the load-more
        // and marks the end, and any other tag (in practice "init") hides the banner and the
        // function row.
        if (result == null) {
            if ("first".equals(identify)) {
                smartLayout.finishRefresh();
                showToast("已经是最新数据");
            } else if ("last".equals(identify)) {
                if (!isFooterNoDate) {
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartLayout.finishLoadMore();
            } else {
                articleListBanner.setVisibility(View.GONE);
                ((LinearLayout) headerView.findViewById(R.id.navi)).setVisibility(View.GONE);
                smartLayout.finishRefresh();
            }
        } else {
            if ("init".equals(identify)) {
                if (result.getAdsList() != null) {
                    this.lunboLists.clear();
                    // Copied into the field so the banner click handler can later look up the
                    // description and content by position.
                    this.lunboLists.addAll(result.getAdsList());
                    List<String> advertisePath = new ArrayList<>();
                    List<String> describe = new ArrayList<>();
                    if (lunboLists != null && lunboLists.size() > 0) {
                        // Builds two lists in the same order, image paths for the banner and
                        // descriptions for its titles, so banner page i matches ad i.
                        for (int i = 0; i < lunboLists.size(); i++) {
                            advertisePath.add(lunboLists.get(i).getAdvertisePath());
                            describe.add(lunboLists.get(i).getDescribe());
                        }
                        articleListBanner.setImages(advertisePath)
                                .setImageLoader(new GlideImageLoader())
                                .setBannerStyle(BannerConfig.NUM_INDICATOR_TITLE)//轮播样式
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                        // The clicked position indexes the ads list. Only type "1"
                                        // opens a details screen, using the ad's description as
                                        // the title and its content as the url. Other types do
                                        // nothing.
                                        if (result.getAdsList().get(position).getType().equals("1")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", lunboLists.get(position).getDescribe());
                                            bundle.putString("url", lunboLists.get(position).getContent());
                                            readyGo(CultureOrGoodDetailsActivity.class, bundle);
                                        }
                                    }
                                })
                                .setBannerTitles(describe)
                                .setImages(advertisePath)
                                .start();
                    }
                    // On "init", the refresh spinner is finished here, or in the branch below
                    // when the response carries no ads.
                    smartLayout.finishRefresh();
                    articleListBanner.setVisibility(View.VISIBLE);
                } else {
                    articleListBanner.setVisibility(View.GONE);
                    smartLayout.finishRefresh();
                }

            }

            if (result.getArticleList() != null) {
                if ("first".equals(identify)) {
                    // "first" puts the new items ahead of the existing ones, keeping the newest at
                    // the top.
                    articleList.addAll(0, result.getArticleList());
                    adapter.notifyDataSetChanged();
                    smartLayout.finishRefresh();
                } else if ("last".equals(identify)) {
                    articleList.addAll(result.getArticleList());
                    adapter.notifyDataSetChanged();
                    smartLayout.finishLoadMore();
                } else if ("init".equals(identify)) {
                    // "init" replaces the whole list and does not stop a spinner.
                    articleList.clear();
                    articleList.addAll(result.getArticleList());
                    adapter.notifyDataSetChanged();
                }
            } else if ("last".equals(identify)) {
                smartLayout.finishLoadMore();
            } else if ("first".equals(identify)) {
                smartLayout.finishRefresh();
            }

            if ("init".equals(identify)) {
                if (result.getFunctionList() != null) {
                    functionArrLength = result.getFunctionList().size();

                    int[] tempArr = {R.id.function_img1, R.id.function_img2, R.id.function_img3, R.id.function_img4, R.id.function_img5};

                    int[] tempArr_tv = {R.id.function_tv1, R.id.function_tv2, R.id.function_tv3, R.id.function_tv4, R.id.function_tv5};

                    // Entry i fills slot i. The slot arrays hold five ids, so the response is
                    // expected to carry at most five functions.
                    for (int i = 0; i < result.getFunctionList().size(); i++) {
                        ImageView functionImageView = headerView.findViewById(tempArr[i]);
                        TextView functionTextView = headerView.findViewById(tempArr_tv[i]);
                        LinearLayout functionLayout = headerView.findViewById(layoutArr[i]);
                        functionLayout.setOnClickListener(new FunctionOnClickListener(i));
                        functionLayout.setVisibility(View.VISIBLE);
                        if (result.getFunctionList().get(i).getIcon() != null) {
                            GlideImgManager.loadImage(mContext, result.getFunctionList().get(i).getIcon(), functionImageView);
                        }
                        functionTextView.setText(result.getFunctionList().get(i).getItemName());

                        ThreeLevelMenuBean threeLevelMenuBean = new ThreeLevelMenuBean();
                        // itemId arrives as a string and must be numeric, since Integer.parseInt
                        // throws NumberFormatException otherwise.
                        threeLevelMenuBean.setItemId(Integer.parseInt(result.getFunctionList().get(i).getItemId()));
                        threeLevelMenuBean.setItemName(result.getFunctionList().get(i).getItemName());
                        threeLevelMenuBean.setFunctionIconUrl(result.getFunctionList().get(i).getIcon());
                        threeLevelMenuBean.setDirName(result.getFunctionList().get(i).getItemName());
                        // The bean stored as the tag is what FunctionOnClickListener reads back to
                        // build its Intent.
                        functionLayout.setTag(threeLevelMenuBean);
                    }

                    // No functions hide the whole row. Otherwise the row is shown and the unused
                    // slots are hidden: with 3 functions, slots 0 to 2 stay visible and slots 3
                    // and 4 become GONE.
                    if (functionArrLength == 0) {
                        ((LinearLayout) headerView.findViewById(R.id.navi)).setVisibility(View.GONE);
                    } else {
                        ((LinearLayout) headerView.findViewById(R.id.navi)).setVisibility(View.VISIBLE);
                    }

                    if (functionArrLength < 5) {
                        for (int i = functionArrLength; i < 5; i++) {
                            (headerView.findViewById(layoutArr[i])).setVisibility(View.GONE);
                        }
                    }

                } else {
                    ((LinearLayout) headerView.findViewById(R.id.navi)).setVisibility(View.GONE);
                }
            }


            if ("init".equals(identify)) {
                if (result.getTopList() != null && !"last".equals(identify)) {
                    // An empty pinned list hides the pinned view. A null list leaves the previous
                    // state as it was. Each "init" builds a new adapter over the refilled list.
                    if (result.getTopList().size() > 0) {
                        topArticleList.clear();
                        topArticleList.addAll(result.getTopList());
                        topArticleAdapter = new TopArticleListAdapter(mContext, topArticleList);
                        topArticleListView.setAdapter(topArticleAdapter);
                        topArticleListView.setVisibility(View.VISIBLE);
                    } else {
                        topArticleListView.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    @Override
    public void getArticleListDataFailed(String message) {
        showToast(message);
        // A failed load-more rolls pageNum back and stops the load-more spinner. Any other failure
        // only stops the refresh spinner.
        if ("last".equals(identify)) {
            pageNum--;
            smartLayout.finishLoadMore();
        } else {
            smartLayout.finishRefresh();
        }
    }

    /**
     * Handles a tap on function slot index. It marks that slot selected and darkens its icon,
     * clears the other populated slots, then opens the third-level article list for the tapped
     * function.
     */
    public class FunctionOnClickListener implements View.OnClickListener {

        int index = 0;

        public FunctionOnClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {

            // The tag is the bean attached when the slot was filled from the "init" response.
            ThreeLevelMenuBean threeLevelMenuBean = (ThreeLevelMenuBean) v.getTag();

            // Only populated slots are touched, so hidden slots keep whatever state they had.
            for (int i = 0; i < functionArrLength; i++) {
                LinearLayout layout = headerView.findViewById(layoutArr[i]);
                ImageView imageView = headerView.findViewById(imageViewArr[i]);
                if (index == i) {
                    layout.setSelected(true);
                    imageView.getBackground().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
                } else {
                    imageView.getBackground().setColorFilter(new ColorMatrixColorFilter(BT_NOT_SELECTED));
                    layout.setSelected(false);
                }
            }

            Intent functionListIntent = new Intent();
            functionListIntent.setClass(mContext, ThreeLevelArticleListActivity.class);
            // The activity receives the fragment's category ids together with the function's item
            // id and name.
            functionListIntent.putExtra("CatId", mCatId);
            functionListIntent.putExtra("SubId", mSubId);
            functionListIntent.putExtra("ItemId", threeLevelMenuBean.getItemId());
            functionListIntent.putExtra("directory", threeLevelMenuBean.getDirName());

            startActivity(functionListIntent);
        }

    }

    /**
     * 获取第一条数据的时间戳
     */
    public String getFirstItemTime() {
        // Returns an empty string when the list is empty, which is the same timestamp an "init"
        // request sends.
        return articleList.size() >= 1 ? articleList.get(0).getTime() : "";
    }

    /**
     * 获取最后一条数据的时间戳
     */
    public String getLastItemTime() {
        // Same empty-list rule as above, but for the oldest item at the end of the list.
        return articleList.size() >= 1 ? articleList.get((articleList.size() - 1)).getTime() : "";
    }

    /**
     * 发送请求
     *
     * @param identify 标识符
     */
    private void sendRequest(String identify, int upOrDown) {
        // The ids are read from the arguments again on every request, so they always follow the
        // current bundle.
        Bundle bundle = getArguments();
        if (bundle != null) {

            mCatId = bundle.getInt("CatId");
            mSubId = bundle.getInt("SubId");
        }
        ArticleListBean articleListBean = new ArticleListBean();
        articleListBean.setCatId(mCatId);
        articleListBean.setSubId(mSubId);
        articleListBean.setUserName("");
        articleListBean.setArea(SingleInstance.getInstance().getTemporaryLocation(mContext));
        // Pages are 10 items long. upOrDown comes from the caller: 1 for "init" and 0 for "last".
        articleListBean.setPageSize(10);
        articleListBean.setUpOrDown(upOrDown);
        articleListBean.setPageNum(pageNum);

        if (identify.equals("init")) {
            articleListBean.setTimeStamp("");
        } else {
            // Every request other than "init", including "last", sends the first item's time,
            // which is empty if the list is empty.
            articleListBean.setTimeStamp(getFirstItemTime());
        }

        Gson gson = new Gson();
        String json = gson.toJson(articleListBean);
        // The tag is stored before the presenter call, so the callbacks read it as this request's
        // tag.
        this.identify = identify;
        mPresenter.requestArticleListData(json,
                SingleInstance.getInstance().getUserId(getActivity()), SingleInstance.getInstance().getToken(getActivity()));
    }
}
