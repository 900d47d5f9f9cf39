/*
 * Shows a live-stream screen made of a banner carousel filled from the presenter and a vertical
 * list of live items. LiveFragment_ViewBinding assigns the view fields. initView connects the list
 * adapter to the shared beanList. lazyload asks the presenter for banner data and appends three
 * items built in place to beanList. lazyload calls adapter.notifyDataSetChanged, so initView must
 * have created the adapter before it runs. The presenter answers through getLunboSuccess, which
 * turns the banner items into matching image and title lists and starts the carousel, while
 * onStart and onStop switch auto-play on and off.
 */
package com.android.chinesepeople.fragments;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.LiveItemBean;
import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.LiveFrag_Contract;
import com.android.chinesepeople.mvp.presenter.LiveFrag_presenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseLazyFragment<LiveFrag_Contract.View, LiveFrag_presenter> implements LiveFrag_Contract.View {

    /**
     * These view fields are package-private because LiveFragment_ViewBinding, in the same package,
     * writes them directly and nulls them again in unbind.
     */
    Banner bannerView;
    RecyclerView liveRecycler;
    TextView anchorApply;
    TextView teacherLiveText;
    TextView goodLiveText;
    /**
     * The adapter receives this list by reference, so rows added here only appear after
     * notifyDataSetChanged.
     */
    private List<LiveItemBean> beanList = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    /**
     * Holds the most recent banner items and is cleared and refilled on each getLunboSuccess.
     */
    private List<LunboItem> lunbolists = new ArrayList<>();
    private UserInfo userInfo;

    /**
     * Auto-play follows the fragment's start and stop, so the carousel stops cycling while the
     * fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        bannerView.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerView.stopAutoPlay();
    }

    @Override
    protected void initView() {
        // The list takes no focus and passes scroll gestures to its parent instead of scrolling
        // itself; fixed size tells RecyclerView that adapter changes do not resize the view.
        liveRecycler.setFocusable(false);
        liveRecycler.setHasFixedSize(true);
        liveRecycler.setNestedScrollingEnabled(false);
        liveRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseRecyclerAdapter<LiveItemBean>(mContext, beanList, R.layout.live_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, LiveItemBean item, int position, boolean isScrolling) {
                holder.setImageByUrl(R.id.cover, item.getCover());
                // A state of 1 shows the live-now label; any other value, 0 included, shows the
                // start-time label, and live_time supplies the time text after it.
                if (item.getState() == 1) {
                    holder.setText(R.id.live_state, "直播中");
                } else {
                    holder.setText(R.id.live_state, "开播时间");
                }
                holder.setText(R.id.live_time, item.getLiveTime());
                // The avatar goes through GlideImgManager so it is cropped to a circle, unlike the
                // cover, which uses the holder's URL helper.
                GlideImgManager.loadCircleImage(LiveFragment.this.mContext, item.getHeadUrl(), (ImageView) holder.getView(R.id.headimg));
                holder.setText(R.id.name, item.getLiveName());
                holder.setText(R.id.describe, item.getDescribe());
            }
        };
        liveRecycler.setAdapter(adapter);
        // The same call with identical colours and 20 styles both filter labels alike.
        setDialogBackRound(teacherLiveText, Color.parseColor("#FFE2E0"), Color.parseColor("#FF9993"), 20);
        setDialogBackRound(goodLiveText, Color.parseColor("#FFE2E0"), Color.parseColor("#FF9993"), 20);
    }

    @Override
    protected void lazyload() {
        // The user comes from the shared singleton, and its id and token are passed with the
        // banner request.
        userInfo = SingleInstance.getInstance().getUser();
        mPresenter.requestLunbo(userInfo.getUserId(), userInfo.getToken());
        // beanList is not cleared first, so each call of lazyload appends another three items to
        // the list.
        LiveItemBean bean = new LiveItemBean();
        bean.setCover("https://t8.baidu.com/it/u=1484500186,1503043093&fm=79&app=86&size=h300&n=0&g=4n&f=jpeg?sec=1601867733&t=f1cd305b40fd2c6b840a591645fd148d");
        bean.setState(1);
        bean.setLiveTime("每日 8:00");
        bean.setHeadUrl("http://t7.baidu.com/it/u=1871558859,2539860828&fm=79&app=86&f=JPEG?w=110&h=110");
        bean.setLiveName("李明");
        bean.setDescribe("“世界最佳自然摄影比赛”非洲区唯一的华人评委");
        LiveItemBean bean1 = new LiveItemBean();
        bean1.setCover("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601273201142&di=dbe221549ba7d0d5aeaa4ee986c5401c&imgtype=0&src=" +
                "http%3A%2F%2Ft7.baidu.com%2Fit%2Fu%3D3204887199%2C3790688592%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D4610%26h%3D2968");
        bean1.setState(0);
        bean1.setLiveTime("每日 8:00");
        bean1.setHeadUrl("http://t7.baidu.com/it/u=3890895366,3767246724&fm=79&app=86&f=JPEG?w=110&h=110");
        bean1.setLiveName("晨光");
        bean1.setDescribe("“旅摄行者，汽车摄影，商业活动摄影！");
        LiveItemBean bean2 = new LiveItemBean();
        bean2.setCover("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601273280724&di=9fdb0dcbc7348a18e0d33ec103838c1f&imgtype=0&src=http%3A%2F%2Ft9.baidu.com%2Fit%2Fu%3D583874135%2C70653437%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D3607%26h%3D2408");
        bean2.setState(0);
        bean2.setLiveTime("每日 8:00");
        bean2.setHeadUrl("http://t8.baidu.com/it/u=3073835998,3969307673&fm=79&app=86&f=JPEG?w=110&h=110");
        bean2.setLiveName("王涛Kevin");
        bean2.setDescribe("“风光，旅行，街头摄影师");
        beanList.add(bean);
        beanList.add(bean1);
        beanList.add(bean2);
        // Required because the adapter reads beanList itself; without this the new rows would not
        // be drawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_live;
    }

    /**
     * Both filter labels lead here through the debounced listeners set up in
     * LiveFragment_ViewBinding, and the label is told apart by view id.
     */
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.teacher_live_text:
                break;
            case R.id.good_live_text:
                break;
        }
    }

    @Override
    public LiveFrag_presenter initPresenter() {
        return new LiveFrag_presenter();
    }

    @Override
    public void getSuccess(String message) {

    }

    @Override
    public void getFailed(String message) {

    }

    @Override
    public void getLunboSuccess(List<LunboItem> lunboItems) {
        // The result is copied into lunbolists first, and if it turns out empty the banner is left
        // unchanged.
        lunbolists.clear();
        lunbolists.addAll(lunboItems);
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (null != lunbolists && lunbolists.size() > 0) {
            // images and titles are filled in the same order, so index i of each belongs to the
            // same item; for example two items give two paths and two descriptions.
            for (int i = 0; i < lunbolists.size(); i++) {
                images.add(lunbolists.get(i).getAdvertisePath());
                titles.add(lunbolists.get(i).getDescribe());
            }
            // NUM_INDICATOR_TITLE shows a page-number indicator together with the title; the
            // chained setters configure the banner and start() then builds it from them.
            bannerView.setImageLoader(new GlideImageLoader()).setBannerStyle(BannerConfig.NUM_INDICATOR_TITLE)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int i) {

                        }
                    }).setImages(images)
                    .setBannerTitles(titles)
                    .start();
        }
    }

    @Override
    public void getLunboError() {

    }
}
