/*
 * Shows a paged list of broadcast items under an image banner, with pull-to-refresh and load-more.
 * lazyload reads the current user from SingleInstance and asks the presenter for the banner items
 * and for the page held in page. The presenter answers through Success, which appends items to
 * mdas, and through getLunboSuccess or getLunboError, which handle the banner. Any of these
 * callbacks ends both the refresh and the load-more indicators. userInfo is set only in lazyload,
 * so the listeners built in initView depend on lazyload having run first.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.TodayBroadDetailsActivity;
import com.android.chinesepeople.adapter.TodayBroadcastAdapter;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.Broadbean;
import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.bean.SimpleTodayBroadBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.TodayBroadcast_Contract;
import com.android.chinesepeople.mvp.presenter.TodayBroadcastPresenter;
import com.android.chinesepeople.weight.GlideImageLoader;
import com.android.chinesepeople.weight.recyclerview.DividerGridItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TodayBroadcastFragment extends BaseLazyFragment<TodayBroadcast_Contract.View, TodayBroadcastPresenter>
        implements TodayBroadcast_Contract.View {
    SmartRefreshLayout smartLayout;
    Banner broadcast_banner;
    RecyclerView broadcast_recycler;
    private TodayBroadcastAdapter adapter;
    /**
     * 1-based page number sent with each list request; refresh resets it to 1 and each load-more
     * adds one.
     */
    private int page = 1;
    /**
     * Items from every loaded page build up here in order; the item click listener reads from it
     * by adapter position.
     */
    private List<Broadbean> mdas = new ArrayList<>();

    private UserInfo userInfo;
    /**
     * Copy of the last non-empty banner list; banner clicks read the title and link from it by
     * position.
     */
    private List<LunboItem> lunbolists = new ArrayList<>();

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_today_broadcast;
    }

    @Override
    public TodayBroadcastPresenter initPresenter() {
        return new TodayBroadcastPresenter();
    }

    @Override
    protected void initView() {
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request, so the first load-more asks for page
                // 2.
                page++;
                showLoadingDialog();
                mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh clears the shown items before reloading, so the page-1 result from
                // lazyload lands in an empty list instead of after old rows; the banner is
                // requested again as well.
                page = 1;
                mdas.clear();
                adapter.notifyDataSetChanged();
                lazyload();
            }
        });

        broadcast_recycler.setFocusable(false);
        broadcast_recycler.setHasFixedSize(true);
        broadcast_recycler.setNestedScrollingEnabled(false);
        adapter = new TodayBroadcastAdapter(mContext, mdas);
        broadcast_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        broadcast_recycler.addItemDecoration(new DividerGridItemDecoration(mContext, 1));
        broadcast_recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new TodayBroadcastAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // The item is cast to Serializable so it can be put in the Bundle under the key
                // broad for the details screen.
                bundle.putSerializable("broad", (Serializable) mdas.get(position));
                readyGo(TodayBroadDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        broadcast_banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        broadcast_banner.stopAutoPlay();
    }

    @Override
    protected void lazyload() {
        // The user is read again on every load, so a refresh picks up a changed user id or token.
        userInfo = SingleInstance.getInstance().getUser();
        mPresenter.requestLunbo(userInfo.getUserId(), userInfo.getToken());
        showLoadingDialog();
        mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), page);
    }

    @Override
    public void Success(SimpleTodayBroadBean beanlists) {
        // An empty page adds nothing, but the dialog and both indicators are still closed below,
        // so the spinner stops even when no more items come back.
        if (beanlists.getJrbbList().size() > 0) {
            mdas.addAll(beanlists.getJrbbList());
            adapter.notifyDataSetChanged();
        }

        dismissLoadingDialog();
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void getLunboSuccess(final List<LunboItem> beanlists) {
        List<String> imagePaths = new ArrayList<>();
        List<String> describes = new ArrayList<>();
        // With no banner items the banner and its items stay as they were; only the indicators are
        // closed.
        if (beanlists != null && beanlists.size() > 0) {
            lunbolists.clear();
            lunbolists.addAll(beanlists);
            for (int i = 0; i < lunbolists.size(); i++) {
                imagePaths.add(lunbolists.get(i).getAdvertisePath());
                describes.add(lunbolists.get(i).getDescribe());
            }
            broadcast_banner.setImageLoader(new GlideImageLoader())
                    .setBannerStyle(BannerConfig.NUM_INDICATOR_TITLE).setOnBannerListener(new
                    OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Only items whose type is "1" react to a tap: a record request is sent with
                    // the fixed code shown, then the item's describe text and content go to the
                    // details screen as title and url.
                    if (beanlists.get(position).getType().equals("1")) {
                        mPresenter.requestRecord(userInfo.getUserId(), userInfo.getToken(), "4216");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", lunbolists.get(position).getDescribe());
                        bundle.putString("url", lunbolists.get(position).getContent());
                        readyGo(CultureOrGoodDetailsActivity.class, bundle);
                    }
                }
            }).setImages(imagePaths).setBannerTitles(describes).start();
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void getLunboError() {
        // A banner failure only ends the refresh and load-more indicators; the banner already
        // shown stays as it is.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }
}
