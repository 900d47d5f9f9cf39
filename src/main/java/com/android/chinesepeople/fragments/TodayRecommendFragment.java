/*
 * Shows a recommendation screen made of a banner carousel, a sideways-scrolling grid of article
 * categories with a moving indicator line, five shortcut buttons, and a two-page pager of child
 * fragments inside a scroll view. lazyload reads the current user and asks the presenter for
 * banner and category data, and the presenter answers through the contract's View callbacks
 * (getLunboSuccess, getRecommendColumnSuccess or Failed, getSupermarketLinkSuccess or Failed).
 * Those callbacks fill the adapter and child fragments that initView creates. The view fields are
 * filled by the companion binding class. Pull-to-refresh repeats the lazyload requests and
 * refreshes both child pages, while reaching the bottom of the outer scroll view asks the first
 * child page to load more.
 */
package com.android.chinesepeople.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleListActivity;
import com.android.chinesepeople.activity.CultureDynamicsActivity;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.FamousTeacherActivity;
import com.android.chinesepeople.activity.ListeningBooksMainActivity;
import com.android.chinesepeople.activity.LiteraryQuotientSupermarketActivity;
import com.android.chinesepeople.activity.RadioModuleActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.ArticleMainMenuBean;
import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.TodayRecommendFragment_Contract;
import com.android.chinesepeople.mvp.presenter.TodayRecommendFragmentPresenter;
import com.android.chinesepeople.utils.DensityUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.GlideImageLoader;
import com.android.chinesepeople.weight.MyViewPager;
import com.android.chinesepeople.weight.ObservableScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.lishide.recyclerview.scroll.ScrollRecyclerView;
import com.lishide.recyclerview.scroll.SpaceItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TodayRecommendFragment extends BaseLazyFragment<TodayRecommendFragment_Contract.View, TodayRecommendFragmentPresenter> implements TodayRecommendFragment_Contract.View {

    /**
     * Views assigned by TodayRecommendFragment_ViewBinding, which is why they are not private;
     * unbind sets them back to null.
     */
    SmartRefreshLayout smartRefreshLayout;
    Banner todayRecommendBanner;
    ScrollRecyclerView articleColumnRecycler;
    LinearLayout extendFunctionMenuLayout;
    View main_line;
    FrameLayout scroll_layout;
    ObservableScrollView obScrollview;
    SlidingTabLayout stl;
    MyViewPager mViewpager;


    /**
     * Banner items from the last non-empty banner reply; the banner click handler looks items up
     * by the clicked banner position.
     */
    private List<LunboItem> lunboLists = new ArrayList<>();

    /**
     * Backing list handed to the category adapter; it is cleared and refilled in place so the
     * adapter keeps seeing the same list object.
     */
    private List<ArticleMainMenuBean> articleMainMenuList = new ArrayList<>();
    private BaseRecyclerAdapter<ArticleMainMenuBean> mArticleColumnAdapter;
    /**
     * Running sum of every horizontal dx reported by the category grid, used to place main_line
     * along its track.
     */
    private float endX = 0;

    /**
     * Tab titles in the same order as mFragments: index 0 is hotRecommendFragment, index 1 is
     * hotAuthorFragment.
     */
    private String[] mTitle = new String[]{"热门推荐", "人气作者"};

    private HotRecommendFragment hotRecommendFragment;

    private HotAuthorFragment hotAuthorFragment;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Set in lazyload; the refresh listener and the banner click handler read the user id and
     * token from it.
     */
    private UserInfo userInfo;


    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_today_recommend;
    }

    @Override
    protected void initView() {

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        // Refresh jumps back to the first page and re-requests everything. finishRefresh ends the
        // header at once without waiting for replies. The loading dialog is closed in
        // getRecommendColumnSuccess or getRecommendColumnFailed.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewpager.setCurrentItem(0);
                mPresenter.requestLunbo(userInfo.getUserId(), userInfo.getToken());
                showLoadingDialog();
                mPresenter.requestRecommendColumn("", userInfo.getUserId(), userInfo.getToken());
                hotRecommendFragment.refresh();
                hotAuthorFragment.refresh();
                smartRefreshLayout.finishRefresh();

            }
        });
        // A horizontal staggered grid with span 3 stacks items three to a column, so the category
        // grid has three rows and scrolls sideways.
        articleColumnRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL));
        // The same dp_7 dimension is used for both gaps, converted to pixels and truncated to an
        // int.
        int horizontalWeight = (int) getResources().getDimension(R.dimen.dp_7);
        int verticalWeight = (int) getResources().getDimension(R.dimen.dp_7);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(horizontalWeight, verticalWeight);
        articleColumnRecycler.addItemDecoration(itemDecoration);
        articleColumnRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Approximates the widest scroll offset: scroll range plus about 10dp plus 5px,
                // minus the screen width. Example: range 2000px, density 3, screen 1080px gives
                // 2000 + 30 + 5 - 1080 = 955.
                float maxX = articleColumnRecycler.computeHorizontalScrollRange() + DensityUtils.getDisplayDensity() * 10 + 5 - ScreenUtils.getScreenWidth(mContext);

                endX += dx;
                float percent = endX / maxX;
                // Free track for the indicator, which is its parent's width minus its own.
                // Continuing the example, endX 477.5 gives percent 0.5, and with a parent of 100px
                // and a line of 40px the line moves 60 * 0.5 = 30px.
                int Xpercent = ((ViewGroup) main_line.getParent()).getWidth() - main_line.getWidth();
                main_line.setTranslationX(Xpercent * percent);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        mArticleColumnAdapter = new BaseRecyclerAdapter<ArticleMainMenuBean>(mContext, articleMainMenuList, R.layout.article_column_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ArticleMainMenuBean item, int position, boolean isScrolling) {
                ImageView image = holder.getView(R.id.image);
                Glide.with(mContext).load(item.getIcon()).apply(new RequestOptions().circleCrop()).into(image);
                holder.setText(R.id.title, item.getCatName());
                holder.setText(R.id.describe, item.getRemark());
                View under_line = holder.getView(R.id.menu_under_line);
                // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on a format it does not know; a null color leaves the
                // underline's background as it is and only logs.
                if (item.getColor()!=null){
                    under_line.setBackgroundColor(Color.parseColor(item.getColor()));
                }else{
                    LogUtils.e("没有颜色");
                }
            }
        };
        mArticleColumnAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

                // The position indexes articleMainMenuList, the same list the adapter shows, so it
                // names the tapped category; id, name and position go to ArticleListActivity under
                // "CatId", "CatName" and "position".
                int catId = articleMainMenuList.get(position).getCatId();
                String catName = articleMainMenuList.get(position).getCatName();
                Bundle bundle = new Bundle();
                bundle.putInt("CatId", catId);
                bundle.putString("CatName", catName);
                bundle.putInt("position", position);
                readyGo(ArticleListActivity.class, bundle);

            }
        });
        articleColumnRecycler.setAdapter(mArticleColumnAdapter);
        initViewPager();

    }

    private void initViewPager() {
        mViewpager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mViewpager.setCanScroll(false);
        hotRecommendFragment = new HotRecommendFragment();
        hotAuthorFragment = new HotAuthorFragment();
        mFragments.add(hotRecommendFragment);
        mFragments.add(hotAuthorFragment);
        // SlidingTabLayout builds the pager's pages from mFragments with the titles in mTitle; the
        // cast requires the host context to be a FragmentActivity.
        stl.setViewPager(mViewpager, mTitle, (FragmentActivity) mContext, mFragments);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sizes the pager to the selected page's measured height so that, inside the
                // scroll view, the pager is as tall as the page now shown; it takes child index
                // position to be page position.
                int height = mViewpager.getChildAt(position).getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = mViewpager.getLayoutParams();
                layoutParams.height = height;
                mViewpager.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //滑动监听
        obScrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                View contentView = scrollView.getChildAt(0);
                // offset is the greatest scroll y; for content 3000px tall in a 1800px scroll view
                // it is 1200. Only an exact match counts, and only hotRecommendFragment is asked
                // for more, whichever tab is showing.
                int offset = contentView.getMeasuredHeight() - scrollView.getMeasuredHeight();
                if (y == offset) {
                    hotRecommendFragment.loadMore();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the carousel is not advanced while the
        // fragment is not started.
        todayRecommendBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //暂停轮播
        todayRecommendBanner.stopAutoPlay();
    }

    @Override
    protected void lazyload() {
        // Loads the user here rather than in initView; later code reads userInfo, so these
        // requests need to have run first.
        userInfo = SingleInstance.getInstance().getUser();
        mPresenter.requestLunbo(userInfo.getUserId(), userInfo.getToken());
        // The dialog covers only the category request: the category callbacks close it, while the
        // banner callbacks do not touch it.
        showLoadingDialog();
        mPresenter.requestRecommendColumn("", userInfo.getUserId(), userInfo.getToken());

    }

    @Override
    public TodayRecommendFragmentPresenter initPresenter() {
        return new TodayRecommendFragmentPresenter();
    }

    /**
     * Click target for the five shortcut views wired by the binding class. Radio, audiobooks and
     * shop need a non-empty token, and without one JverificateUtils.checkEnvironment runs instead.
     * The shop asks the presenter for a link and opens nothing until getSupermarketLinkSuccess.
     * Cultural activity and famous teacher open with no token check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.broadcast:
                if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                    JverificateUtils.checkEnvironment(mContext);
                } else {
                    readyGo(RadioModuleActivity.class);
                }
                break;
            case R.id.listen_book:
                // Tests with IsNull.hasValue and puts the branches in the reverse order of the
                // radio and shop cases.
                if (IsNull.hasValue(SingleInstance.getInstance().getUser().getToken())) {
                    readyGo(ListeningBooksMainActivity.class);

                } else {
                    JverificateUtils.checkEnvironment(mContext);
                }
                break;
            case R.id.shop:
                if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                    JverificateUtils.checkEnvironment(mContext);
                } else {
                    mPresenter.requestSupermarketLink(SingleInstance.getInstance().getUser().getUserId(), SingleInstance.getInstance().getUser().getToken());
                }
                break;
            case R.id.cultural_activity:
                readyGo(CultureDynamicsActivity.class);
                break;
            case R.id.famous_teacher_classes:
                readyGo(FamousTeacherActivity.class);
                break;
        }
    }

    /**
     * A failed banner request changes nothing, so the banner keeps whatever it last showed.
     */
    @Override
    public void getLunboError() {

    }

    @Override
    public void getLunboSuccess(final List<LunboItem> beanlists) {
        List<String> images = new ArrayList<>();
        List<String> title = new ArrayList<>();
        // A null or empty reply leaves lunboLists and the banner as they were.
        if (beanlists != null && beanlists.size() > 0) {
            lunboLists.clear();
            lunboLists.addAll(beanlists);
            // Images and titles are built in the same index order as lunboLists, so banner
            // position i maps to lunboLists item i.
            for (int i = 0; i < lunboLists.size(); i++) {
                images.add(lunboLists.get(i).getAdvertisePath());
                title.add(lunboLists.get(i).getDescribe());
            }

            todayRecommendBanner
                    .setImageLoader(new GlideImageLoader())
                    .setBannerStyle(BannerConfig.NUM_INDICATOR_TITLE)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Only items whose type is "1" react to a tap; beanlists and
                            // lunboLists hold the same items here. A tap logs a record through the
                            // presenter, then opens the detail screen with the item's description
                            // as title.
                            if (beanlists.get(position).getType().equals("1")) {
                                mPresenter.requestRecord(userInfo.getUserId(), userInfo.getToken(), "4216");
                                Bundle bundle = new Bundle();
                                bundle.putString("title", lunboLists.get(position).getDescribe());
                                if (TextUtils.isEmpty(userInfo.getToken())) {
                                    bundle.putString("url", lunboLists.get(position).getContent());
                                } else {
                                    // With a token, user id and token are appended with a leading
                                    // '&'; content "…?id=7" becomes "…?id=7&userId=U&token=T".
                                    bundle.putString("url", lunboLists.get(position).getContent() + "&userId=" + userInfo.getUserId() + "&token=" + userInfo.getToken());
                                }


                                readyGo(CultureOrGoodDetailsActivity.class, bundle);
                            }
                        }
                    })
                    .setImages(images)
                    .setBannerTitles(title)
                    .start();
        }
    }

    @Override
    public void getRecommendColumnSuccess(List<ArticleMainMenuBean> menuList) {
        // Replaces the categories in place and notifies the adapter; the menu and scroll layouts
        // are made visible here, only once categories have arrived, and then the loading dialog
        // shown in lazyload or refresh is closed.
        articleMainMenuList.clear();
        articleMainMenuList.addAll(menuList);
        mArticleColumnAdapter.notifyDataSetChanged();
        extendFunctionMenuLayout.setVisibility(View.VISIBLE);
        scroll_layout.setVisibility(View.VISIBLE);
        dismissLoadingDialog();
    }

    @Override
    public void getRecommendColumnFailed(String s) {
        // On failure the message is only logged and the dialog closed; the layouts keep their
        // current visibility.
        LogUtils.i(s);
        dismissLoadingDialog();
    }


    @Override
    public void getSupermarketLinkSuccess(String link) {
        // An empty or null link opens nothing; otherwise it is passed to
        // LiteraryQuotientSupermarketActivity under "url".
        if (!TextUtils.isEmpty(link)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", link);
            readyGo(LiteraryQuotientSupermarketActivity.class, bundle);
        }
    }

    @Override
    public void getSupermarketLinkFailed(String message) {
        showToast(message);
    }
}
