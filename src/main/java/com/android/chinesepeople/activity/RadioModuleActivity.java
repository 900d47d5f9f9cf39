/*
 * Home screen of the radio module: it shows an ad banner, a channel grid, a hot-recommendation
 * list, two area shortcuts and a floating play button. It fills them through the presenter's
 * request calls and this class's success callbacks. initData creates the adapters before sending
 * any request, so the success callbacks have an adapter to push data into. Player state arrives
 * two ways: initPlayerStatus reads the shared BroadPlayUtils player once, and playerListener
 * handles BroadPlayMessage events between the register in onCreate and the unregister in
 * onDestroy. Taps on the banner, grid, list, area labels and shortcuts open other screens with
 * bundles built here.
 */
package com.android.chinesepeople.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BroadChannelAdapter;
import com.android.chinesepeople.adapter.HotRecomAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BroadAdBean;
import com.android.chinesepeople.bean.BroadChannelBean;
import com.android.chinesepeople.bean.BroadPlayMessage;
import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.bean.RadioAreaItemBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.mpermission.MPermissionUtils;
import com.android.chinesepeople.mvp.contract.RadioModuleActivity_Contract;
import com.android.chinesepeople.mvp.presenter.RadioModuleActivityPresenter;
import com.android.chinesepeople.utils.BroadPlayUtils;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.AroundCircleView;
import com.android.chinesepeople.weight.GridViewInScrollView;
import com.android.chinesepeople.weight.ListViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.VoisePlayingIcon;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import fm.qingting.player.controller.PlaybackState;
import fm.qingting.qtsdk.player.QTPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract's View so the presenter can return results through the success and
 * onError callbacks; mPresenter and mcontext are not declared here and come from BaseActivity.
 */
public class RadioModuleActivity extends BaseActivity<RadioModuleActivity_Contract.View, RadioModuleActivityPresenter> implements RadioModuleActivity_Contract.View{

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.broad_banner_ad)
    public Banner banner;
    /**
     * Image URLs handed to the banner, rebuilt in successBanner in the same order as
     * broad_ad_vp_list, so one banner position indexes both lists.
     */
    private List<String> bannerImgUrls;
    /**
     * Ad beans behind the banner; OnBannerClick reads this list by position. It stays null until
     * the first successBanner.
     */
    public List<BroadAdBean> broad_ad_vp_list;
    @BindView(R.id.channel_grid)
    public GridViewInScrollView channel_grid;
    /**
     * Backing list given to the channel adapter at creation; later data goes in through the
     * adapter's nodifyData, not by editing this list here.
     */
    private List<BroadChannelBean> channel_grid_list;
    private BroadChannelAdapter channel_grid_adapter;
    @BindView(R.id.download_txt)
    public TextView download_txt;
    @BindView(R.id.collect_txt)
    public TextView collect_txt;
    @BindView(R.id.his_txt)
    public TextView his_txt;
    @BindView(R.id.hot_recom_list)
    public ListViewInScrollView hot_recom_list;
    /**
     * Backing list given to the hot-recommendation adapter; success() pushes new data through the
     * adapter's notifyData.
     */
    private List<HotRecomBean> hot_recom_list_list;
    private HotRecomAdapter hot_recom_list_adapter;
    @BindView(R.id.voise_player_bg)
    public AroundCircleView voise_player_bg;
    @BindView(R.id.voise_player)
    public VoisePlayingIcon voise_player;
    @BindView(R.id.circle_play_fl)
    FrameLayout circle_play_fl;
    @BindView(R.id.local_station_txt)
    TextView local_station_txt;
    @BindView(R.id.top_search_rl)
    RelativeLayout top_search_rl;
    @BindView(R.id.more_hot_rec_list_img)
    ImageView more_hot_rec_list_img;

    @BindView(R.id.area_one_txt)
    TextView area_one_txt;
    @BindView(R.id.area_two_txt)
    TextView area_two_txt;
    @BindView(R.id.area_list_tv)
    TextView area_list_tv;


    /**
     * Short province name that successAreaList compares with each area's type name; the
     * local-station click sets it before requesting the area list.
     */
    private String areaName = "";
    /**
     * Area found by the last successAreaList search; reset to null at the start of each search and
     * on error.
     */
    private RadioAreaItemBean locationBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; playerListener receives BroadPlayMessage events
        // only while this screen is registered.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread, so it may touch views. Each part of the message is optional: the
     * state toggles the icon animation, the progress moves the ring, and the channel detail loads
     * its small thumbnail as a circular image into the ring view. The floating button's visibility
     * is refreshed even when msg is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playerListener(BroadPlayMessage msg) {
        //刷新播放控件
        refreshFloatPlayerUI();
        if (null == msg) {
            return;
        }
        if (null != msg.getPlaybackState()) {
            PlaybackState playbackState = msg.getPlaybackState();
            // BUFFERING counts as playing, so the icon keeps animating while audio loads; every
            // other state stops it.
            if (playbackState == PlaybackState.BUFFERING
                    || playbackState == PlaybackState.PLAYING) {
                // The view can be null here, because unbind sets every bound field to null.
                if (voise_player != null) {
                    voise_player.start();
                }
            } else {
                if (voise_player != null) {
                    voise_player.stop();
                }
            }
        }
        if (null != msg.getProgress()) {
            if (null != voise_player_bg) {
                voise_player_bg.setProgress(msg.getProgress());
            }
        }
        if (null != msg.getChannelDetail() && mcontext != null && voise_player_bg != null) {
            GlideImgManager.loadCircleImage(mcontext, msg.getChannelDetail().getSmall_thumb(), voise_player_bg);
        }
    }

    @Override
    public void initview() {
        // Immersive title bar whose back arrow just finishes this screen.
        titleBar.setImmersive(true);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Order matters: initChannel and initChannelList create the adapters the success callbacks
        // use, and addListener sets the click handlers. The requests follow, and testData resets
        // the floating player before initPlayerStatus and the notify calls set its real state.
        titleBar.setTitle("听广播");
        initChannel();
        initChannelList();
        addListener();
        testData();
        initHotRecommData();
        initRadioTypeForContent();
        initBannerList("");
        initAreaType();
        initCirclePlayerData();
        initPlayerStatus();
    }

    /**
     * The floating player shows only when the shared playback helper has a channel id; with none
     * it is set to GONE and takes no space in the layout.
     */
    private void refreshFloatPlayerUI() {
        if (BroadPlayUtils.getInstance().getChannelId() == null) {
            circle_play_fl.setVisibility(View.GONE);
        } else {
            circle_play_fl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the shared player directly instead of waiting for an event. A null player or null
     * state leaves the icon as testData set it, stopped.
     */
    private void initPlayerStatus() {
        refreshFloatPlayerUI();
        QTPlayer player = BroadPlayUtils.getInstance().getPlayer();
        if (null != player) {
            PlaybackState playbackState = player.getPlaybackState();
            if (null != playbackState) {
                if (playbackState == PlaybackState.BUFFERING
                        || playbackState == PlaybackState.PLAYING) {
                    if (voise_player != null) {
                        voise_player.start();
                    }
                } else {
                    if (voise_player != null) {
                        voise_player.stop();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards only the request code and grant results to MPermissionUtils, not the permission
        // names.
        MPermissionUtils.onRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * Sends the body {"num":2,"type":2}; results arrive in successRatioType. A JSONException only
     * prints its stack trace, and no request is sent in that case.
     */
    public void initRadioTypeForContent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("num", 2);
            jsonObject.put("type", 2);
            mPresenter.requestDataRadioType(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initBannerList(String area) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("area", "");
            mPresenter.requestBanner(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the first page (pageNo 0) of ten type-1 hot recommendations; success() then
     * replaces the list adapter's data.
     */
    public void initHotRecommData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 1);
            jsonObject.put("pageNo", 0);
            jsonObject.put("pageSize", 10);
            mPresenter.requestDataHotRecom(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The body is an empty JSON object, {}; results land in successAreaItem.
     */
    public void initAreaType() {
        JSONObject jsonObject = new JSONObject();
        mPresenter.requestAreaItem(jsonObject.toString());
    }

    /**
     * Resets the floating player to ring progress 0 with the icon stopped.
     */
    public void testData() {
        voise_player_bg.setProgress(0);
        voise_player.stop();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_radio_module;
    }

    private void addListener() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes broad_ad_vp_list, which holds the ads in the same order as the
                // images the banner shows.
                BroadAdBean broadAdBean = broad_ad_vp_list.get(position);
                int bannerType = broadAdBean.getType();
                // Only type 1 ads react: they open a web page with describe as the title and
                // content as the URL. Other types do nothing.
                if (bannerType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", broadAdBean.getDescribe());
                    bundle.putString("url", broadAdBean.getContent());
                    readyGo(BannerWebActivity.class, bundle);
                }
            }
        });

        channel_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell is the "all" entry that successRatioType appends, so it opens the
                // classify screen. For example, with 5 cells, position 4 gives getCount() ==
                // position + 1. Other cells open the station list for their channel type.
                if (parent.getCount() == position + 1) {
                    readyGo(StationClassifyActivity.class);
                } else {
                    BroadChannelBean channelType = (BroadChannelBean) parent.getItemAtPosition(position);
                    goBroadStation(channelType);
                }
            }
        });

        hot_recom_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked bean's pid selects the station to show in detail.
                HotRecomBean hotRecomBean = (HotRecomBean) parent.getItemAtPosition(position);
                goStationDetail(hotRecomBean.getPid());
            }
        });
        area_list_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(RadioAreaListActivity.class);
            }
        });
        circle_play_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same channel-id check as refreshFloatPlayerUI, so a tap while no channel is set
                // does nothing.
                if (BroadPlayUtils.getInstance().getChannelId() != null) {
                    Intent intent = new Intent();
                    intent.setClass(mcontext, BroadMyPlayerActivity.class);
                    intent.putExtra("channelId", BroadPlayUtils.getInstance().getChannelId());
                    mcontext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens the detail screen with the station's pid under the key "pid".
     */
    private void goStationDetail(int pid) {
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        readyGo(StationDetailActivity.class, bundle);
    }

    /**
     * Asks the shared playback helper to send out its current channel detail, play status and
     * program; playerListener is this screen's handler for BroadPlayMessage events.
     */
    private void initCirclePlayerData() {
        //设置一下需要展示的内容
        BroadPlayUtils.getInstance().notifyChannelDetail();
        BroadPlayUtils.getInstance().notifyPlayStatus();
        BroadPlayUtils.getInstance().notifyProgram();
    }

    @Override
    public RadioModuleActivityPresenter initPresenter() {
        return new RadioModuleActivityPresenter();
    }

    /**
     * A failed hot-recommendation request is ignored, and the list keeps the data it had.
     */
    @Override
    public void onError(Response<ResponseBean<List<HotRecomBean>>> response) {

    }

    @Override
    public void success(List<HotRecomBean> data) {
        hot_recom_list_adapter.notifyData(data);
    }

    @Override
    public void onErrorRatioType(Response<ResponseBean<List<BroadChannelBean>>> response) {

    }

    @Override
    public void successRatioType(List<BroadChannelBean> list) {
        // Appends an "all" entry as the last cell, which the grid click handler recognises by
        // position. The list is changed in place, and a null list reaches the adapter without the
        // entry.
        BroadChannelBean lastChannel = new BroadChannelBean();  //全部电台也要加入一起渲染并且放到最后一个
        lastChannel.setTypename("全部");
        if (list != null) {
            list.add(lastChannel);
        }
        channel_grid_adapter.nodifyData(list);
    }

    @OnClick({R.id.download_txt, R.id.collect_txt, R.id.his_txt, R.id.local_station_txt, R.id.top_search_rl, R.id.more_hot_rec_list_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.download_txt:
                readyGo(RadioMyDownloadActivity.class);
                break;
            case R.id.collect_txt:
                readyGo(RadioMyCollectActivity.class);
                break;
            case R.id.his_txt:
                readyGo(RadioPlayedHistoryActivity.class);
                break;
            case R.id.local_station_txt: //按省名在区域列表中查找本地区域
                // Keeps the first two characters of a fixed province name; successAreaList
                // compares this with each area's type name once the area list returns.
                areaName = "山西省".substring(0, 2);
                JSONObject jsonObject = new JSONObject();
                mPresenter.requestAreaList(jsonObject.toString());
                break;
            case R.id.top_search_rl:
                Bundle bundle = new Bundle();
                // The search screen opens with the radio title and typeCode 0.
                bundle.putString("title", "听广播");
                bundle.putInt("typeCode", 0);
                readyGo(RadioModuleSearchActivity.class, bundle);
                break;
            case R.id.more_hot_rec_list_img:
                readyGo(HotRecListActivity.class);
                break;
        }
    }

    /**
     * Taking a Serializable lets channel types and area items share one path: both go to the
     * station screen under "serial_bean".
     */
    public void goBroadStation(Serializable channelType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("serial_bean", channelType);
        readyGo(BroadStationActivity.class, bundle);
    }

    @Override
    public void onErrorAreaItem(Response<ResponseBean<List<RadioAreaItemBean>>> response) {

    }

    @Override
    public void successAreaItem(List<RadioAreaItemBean> list) {
        // Only the first two areas get shortcuts. A null or empty list leaves both labels as they
        // were, and with one item the second label keeps its old text and listener.
        if (null == list || list.size() == 0) {
            return;
        }
        area_one_txt.setText(list.get(0).getTypename());
        if (list.size() > 1) {
            area_two_txt.setText(list.get(1).getTypename());
        }
        area_one_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures list and passes the whole bean, not just its name.
                goBroadStation(list.get(0));
            }
        });
        if (list.size() > 1) {
            area_two_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBroadStation(list.get(1));
                }
            });
        }
    }

    @Override
    public void successAreaList(List<RadioAreaItemBean> list) {
        // Linear search for an exact type-name match with areaName; the first match wins, and with
        // no match the tap does nothing more.
        locationBean = null;
        for (int i = 0; i < list.size(); i++) {
            RadioAreaItemBean itemBean = list.get(i);
            if (itemBean.getTypename().equals(areaName)) {
                locationBean = itemBean;
                break;
            }
        }
        if (null == locationBean) {
            return;
        }
        goBroadStation(locationBean);
    }

    @Override
    public void onErrorAreaList(Response<ResponseBean<List<RadioAreaItemBean>>> response) {
        locationBean = null;
    }

    @Override
    public void onErrorBanner(Response<ResponseBean<List<BroadAdBean>>> response) {

    }

    @Override
    public void successBanner(List<BroadAdBean> list) {
        // Both lists are replaced on every response; with a null or empty list they stay empty and
        // startBanner is not called.
        broad_ad_vp_list = new ArrayList<>();
        bannerImgUrls = new ArrayList<>();
        if (null == list || list.isEmpty()) {
            return;
        }
        broad_ad_vp_list.addAll(list);
        for (int i = 0; i < broad_ad_vp_list.size(); i++) {
            BroadAdBean broadAdBean = broad_ad_vp_list.get(i);
            bannerImgUrls.add(broadAdBean.getAdvertisePath());
        }
        startBanner(bannerImgUrls);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Leaving this screen also pauses the shared player.
        BroadPlayUtils.getInstance().pause();
    }

    /**
     * Circle indicator centred, images loaded by the Glide loader below, 5000 ms (5 s) between
     * slides.
     */
    private void startBanner(List<String> imgList) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imgList);
        banner.setDelayTime(5000);
        banner.start();
    }

    /**
     * The banner calls this for each slide. path is whatever setImages received, here a URL string
     * from bannerImgUrls, and Glide loads it into the slide's ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Creates the grid adapter over an empty list; successRatioType fills it later.
     */
    public void initChannel() {
        channel_grid_list = new ArrayList<>();
        channel_grid_adapter = new BroadChannelAdapter(this, channel_grid_list);
        channel_grid.setAdapter(channel_grid_adapter);
    }

    /**
     * Creates the hot-recommendation adapter over an empty list; success() fills it later.
     */
    private void initChannelList() {
        hot_recom_list_list = new ArrayList<>();
        hot_recom_list_adapter = new HotRecomAdapter(this, hot_recom_list_list);
        hot_recom_list.setAdapter(hot_recom_list_adapter);
    }
}
