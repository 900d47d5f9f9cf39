/*
 * Shows the detail page of one radio channel, identified by the int extra "pid". Each onResume
 * reloads three things. It fetches the channel's program schedule through QTUtil, keeps today's
 * programs and pages them in a ViewPager. It asks the presenter for the channel details, whose
 * answer fills the header, description and collect icon, and then requests the recommendations
 * list. It also calls BroadPlayUtils' notify methods. Player updates arrive as BroadPlayMessage
 * events through EventBus, which is registered in onCreate and unregistered in onDestroy. Sharing
 * and the bottom player read detailBean, which is null until the details arrive. The collect
 * button toggles through the presenter.
 */
package com.android.chinesepeople.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BackToListenerAdapter;
import com.android.chinesepeople.adapter.StationDetailVpAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BroadPlayMessage;
import com.android.chinesepeople.bean.BroadProgramBean;
import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.bean.RadioStationDetailBean;
import com.android.chinesepeople.http.QTUtil;
import com.android.chinesepeople.http.bean.QTResponseBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.FastJsonCallback;
import com.android.chinesepeople.mvp.contract.StationDetailActivity_Contract;
import com.android.chinesepeople.mvp.presenter.StationDetailActivityPresenter;
import com.android.chinesepeople.utils.BroadDateUtils;
import com.android.chinesepeople.utils.BroadPlayUtils;
import com.android.chinesepeople.utils.BroadUtils;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.ShareUtils;
import com.android.chinesepeople.weight.CustPagerTransformer;
import com.android.chinesepeople.weight.ExpandTextView;
import com.android.chinesepeople.weight.ListViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import fm.qingting.player.controller.PlaybackState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class StationDetailActivity extends BaseActivity<StationDetailActivity_Contract.View, StationDetailActivityPresenter> implements StationDetailActivity_Contract.View {


    /**
     * This is passed to QTUtil.getRequest as the request tag, so it equals
     * "StationDetailActivity".
     */
    public final String TAG = this.getClass().getSimpleName();
    TitleBar titleBar;
    ViewPager station_detail_vp;
    public ListViewInScrollView back_to_listener_lv;

    /**
     * pid is read once in initData. It then goes into the schedule URL, the detail and collect
     * request bodies, the pager adapter and the bundle for StationNewListActivity.
     */
    private int pid;
    StationDetailVpAdapter station_detail_vp_adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_station_detail;
    }

    private List<HotRecomBean> back_to_listener_lv_list;
    private BackToListenerAdapter back_to_listener_lv_adapter;
    ExpandTextView tip_content_txt;
    NestedScrollView FragmentHome_sv;
    TextView batch_download_txt;
    TextView look_all_station_bill_txt;
    ImageView listen_play_img;
    ImageView top_cover_img;
    TextView title_tv;
    TextView listener_tv;
    TextView typename_tv;
    TextView iscoll_tv;
    ImageView left_img;
    TextView channel_person_txt;
    TextView channel_name_txt;

    @Override
    public void initview() {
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
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_luck_draw_share) {
            @Override
            public void performAction(View view) {

                // detailBean is set only in initDetailUI, so tapping share before the details load
                // does nothing.
                if (detailBean == null) {
                    return;
                }
                String title = detailBean.getTitle();
                String content = detailBean.getDescription();
                String logoUrl = detailBean.getMedium_thumb();
                String shareUrl = detailBean.getUrl();

                ShareUtils.useDefaultGUI(mcontext, title, content, logoUrl, shareUrl, new PlatformActionListener() {

                    public void onError(Platform plat, int action, Throwable t) {
                        showToast("分享失败");
                    }

                    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                        showToast("分享成功");
                    }

                    @Override
                    public void onCancel(Platform plat, int action) {
                        showToast("分享取消");
                    }
                });

            }
        });
    }

    @Override
    public void initData() {
        // getExtras() must be non-null here. If the "pid" key is absent, getInt yields 0.
        this.pid = getIntent().getExtras().getInt("pid");
        titleBar.setTitle("电台");
        // This has to run before addListener, which sets a callback on the adapter created here.
        initBackToListenerLv();
        addListener();
    }


    private void initTodayProgram(List<BroadProgramBean.BroadProgramItemBean> broadProgramList) {
        // Every schedule response builds a new adapter that replaces the previous one.
        station_detail_vp_adapter = new StationDetailVpAdapter(this, broadProgramList);
        station_detail_vp_adapter.setPid(pid);
        // The binding's unbind sets this field to null, so a response that arrives after unbinding
        // skips the pager.
        if (station_detail_vp != null) {
            station_detail_vp.setAdapter(station_detail_vp_adapter);
            station_detail_vp.setPageTransformer(false,
                    new CustPagerTransformer(this));
            // The pager opens on index 1, the second of today's programs, without a scroll
            // animation. ViewPager clamps the index, so with a single program it stays on 0.
            station_detail_vp.setCurrentItem(1, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSwipeData();
        initStationDetail();
        initBottomPlayerData();
    }

    @Override
    public void onError(Response<ResponseBean<List<RadioStationDetailBean>>> response) {

    }

    public void refreshSwipeData() {

        // pid + "" turns the int into a string for %s. For example, pid 386 gives
        // "/media/v7/channellives/386/programs".
        String url = String.format("/media/v7/channellives/%s/programs", pid + "");
        HttpParams params = new HttpParams();
        QTUtil.getRequest(url, TAG, null, params, new FastJsonCallback<QTResponseBean>() {

            @Override
            public void onSuccess(Response<QTResponseBean> response) {
                QTResponseBean qtResponseBean = response.body();

                // The response's data string is parsed with fastjson into a BroadProgramBean.
                BroadProgramBean stationProgramBean = JSON.parseObject(qtResponseBean.getData(), BroadProgramBean.class);

                // 给节目setDateTag(今天、昨天、明天)
                BroadDateUtils.setDateTagForStationList(stationProgramBean);

                // 取出今天的节目
                List<BroadProgramBean.BroadProgramItemBean> todayProgramList = BroadDateUtils.getTodayProgramList(stationProgramBean);

                // Only today's programs reach the pager. Yesterday's and tomorrow's are dropped
                // here.
                initTodayProgram(todayProgramList);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here and unregistering in onDestroy ties the subscription to the activity's
        // lifetime. playerListener must stay public and annotated with @Subscribe for EventBus to
        // call it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which is why the views can be set
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playerListener(BroadPlayMessage message) {
        // Each part of the message is optional and is handled on its own, so one event may update
        // only the title, only the play icon or only the cover.
        if (message == null) {
            return;
        }
        if (message.getCurrentProgram() != null) {
            titleBar.setTitle(message.getCurrentProgram().getTitle());
            channel_name_txt.setText(message.getCurrentProgram().getTitle());
            // checkList guards the get(0). Only the first broadcaster's nickname is shown.
            if (BroadUtils.checkList(message.getCurrentProgram().getBroadcasters())) {
                channel_person_txt.setText(message.getCurrentProgram().getBroadcasters().get(0).getNickname());
            }
        }
        if (message.getPlaybackState() != null) {
            PlaybackState playbackState = message.getPlaybackState();
            // Every event that carries a playback state refetches the schedule and rebuilds the
            // pager.
            refreshSwipeData();

            // 设置暂停/播放的状态
            if (playbackState == PlaybackState.BUFFERING || playbackState == PlaybackState.PLAYING) {
                // BUFFERING is treated like PLAYING, so the pause icon shows. Every other state
                // shows the play icon.
                listen_play_img.setImageResource(R.drawable.station_detail_pause);
            } else {
                listen_play_img.setImageResource(R.drawable.station_detail_card_play);
            }
        }
        if (message.getChannelDetail() != null) {
            // The channel's thumbnail is loaded into left_img.
            GlideImgManager.loadImage(mcontext,
                    message.getChannelDetail().getMedium_thumb(), left_img);

        }


    }

    private void initBottomPlayerData() {
        BroadPlayUtils.getInstance().notifyChannelDetail();
        BroadPlayUtils.getInstance().notifyPlayStatus();
        BroadPlayUtils.getInstance().notifyProgram();
    }

    private void initStationDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is {"pid":<pid>}, and the answer arrives in success.
            jsonObject.put("pid", pid);

            mPresenter.requestData(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void initBackToListenerLv() {
        back_to_listener_lv_list = new ArrayList<>();
        back_to_listener_lv_adapter = new BackToListenerAdapter(this, back_to_listener_lv_list);
        // This keeps the list from taking focus on its own.
        back_to_listener_lv.setFocusable(false);
        back_to_listener_lv.setAdapter(back_to_listener_lv_adapter);
    }

    private void addListener() {

        back_to_listener_lv_adapter.setBackLisCallback(new BackToListenerAdapter.BackLisCallback() {
            @Override
            public void onClick(View v, int position) {
                // Every row opens the same screen, and the position is not passed on.
                readyGo(BroadLisBackActivity.class);
            }
        });
    }

    /**
     * The binding class forwards clicks on four views here, which is why this method is public and
     * switches on the view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.batch_download_txt:
                readyGo(BatchDownloadActivity.class);
                break;
            case R.id.look_all_station_bill_txt:
                Bundle bundle = new Bundle();
                bundle.putInt("pid", pid);
                readyGo(StationNewListActivity.class, bundle);
                break;
            case R.id.iscoll_tv:
                collectOrCancel();
                break;
            case R.id.bottom_player_ll:
                // This opens only when the player has a channel. detailBean is passed as it
                // stands, which may still be null.
                if (BroadPlayUtils.getInstance().getChannelId() != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("channelId", BroadPlayUtils.getInstance().getChannelId());
                    bundle1.putSerializable("detailBean", detailBean);
                    readyGo(BroadMyPlayerActivity.class, bundle1);
                }
                break;
        }
    }

    private void collectOrCancel() {
        JSONObject jsonObject = new JSONObject();
        try {
            // isColl 0 (not collected) sends addOrDel 1 to add, and 1 sends 0 to remove. Any other
            // value sends no addOrDel.
            if (isColl == 0) {
                jsonObject.put("addOrDel", 1);

            } else if (isColl == 1) {
                jsonObject.put("addOrDel", 0);
            }
            // radioid is sent as a string, for example "386".
            jsonObject.put("radioid", pid + "");

            mPresenter.postDataForCollect(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public StationDetailActivityPresenter initPresenter() {
        return new StationDetailActivityPresenter();
    }

    /**
     * isColl starts from the server's iscoll in initDetailUI and is then flipped locally by
     * collectSuccess, without refetching the details.
     */
    private int isColl;

    RadioStationDetailBean detailBean;

    /**
     * 电台详情  返回值
     *
     * @param radioStationDetailBeans
     */
    @Override
    public void success(List<RadioStationDetailBean> radioStationDetailBeans) {
        // A null or empty answer leaves the page unchanged. Only the first entry is used.
        if (radioStationDetailBeans == null || radioStationDetailBeans.isEmpty()) {
            return;
        }
        RadioStationDetailBean detailBean = radioStationDetailBeans.get(0);
        initDetailUI(detailBean);
    }

    /**
     * The string is parsed with BigDecimal and truncated to a long. "1234.7" gives "1234", "1.5E3"
     * gives "1500", and an empty string gives "0". Text that fails to parse, such as "null", is
     * caught and also gives "0".
     */
    private String getListenerNum(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                return "0";
            } else {
                BigDecimal bigDecimal = new BigDecimal(s);
                return bigDecimal.longValue() + "";
            }
        } catch (Throwable e) {
            return "0";
        }

    }

    /**
     * 给界面设置值
     *
     * @param detailBean
     */
    private void initDetailUI(final RadioStationDetailBean detailBean) {
        // The bean is kept for the share action and for the bottom-player bundle.
        this.detailBean = detailBean;
        GlideImgManager.loadRoundCornerImage(this, detailBean.getMedium_thumb(), top_cover_img);
        title_tv.setText(detailBean.getTitle());
        listener_tv.setText(getListenerNum(detailBean.getListener() + ""));
        typename_tv.setText(detailBean.getTypename());
        // The icon and the isColl field both come from the same server value.
        initCollectData(detailBean.getIscoll());
        isColl = detailBean.getIscoll();

        // Posting defers this until after layout, when getWidth returns the real width instead of
        // 0.
        tip_content_txt.post(new Runnable() {
            @Override
            public void run() {
                tip_content_txt.initWidth(tip_content_txt.getWidth());
                tip_content_txt.setMaxLines(2);
                // The description is prefixed with two ideographic spaces as a first-line indent.
                String content = "　　" + detailBean.getDescription();
                tip_content_txt.setCloseText(content);
            }
        });

        // Recommendations are requested only after the details arrive, so that request always
        // follows a successful detail load.
        initHotRecommData();
    }

    /**
     * 收藏
     */
    @Override
    public void collectSuccess() {
        // The local flag flips only after the server confirms, and then the icon is redrawn to
        // match.
        if (isColl == 0) {
            isColl = 1;
        } else if (isColl == 1) {
            isColl = 0;
        }
        initCollectData(isColl);
    }

    @Override
    public void collectError() {

    }

    /**
     * The parameter shadows the field. A value of 0 shows the uncollected icon, and any other
     * value shows the collected icon.
     */
    private void initCollectData(int isColl) {

        if (isColl == 0) {
            setDrawableLeft(iscoll_tv, R.drawable.station_detail_collect_icon);
        } else {
            setDrawableLeft(iscoll_tv, R.drawable.station_detail_collected);
        }
    }

    /**
     * 热门推荐  tab
     */
    public void initHotRecommData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // This requests the first page, pageNo 0, with ten items of type 1. The answer arrives
            // in successBackListener.
            jsonObject.put("type", 1);
            jsonObject.put("pageNo", 0);
            jsonObject.put("pageSize", 10);

            mPresenter.requestBackListener(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 后台返回值
     *
     * @param hotRecomBeans
     */
    @Override
    public void successBackListener(List<HotRecomBean> hotRecomBeans) {
        // The adapter receives the list and refreshes the rows.
        back_to_listener_lv_adapter.notifyData(hotRecomBeans);

    }

    @Override
    public void onErrorBackListener(Response<ResponseBean<List<HotRecomBean>>> response) {

    }

    private void setDrawableLeft(TextView textview, int id) {
        Drawable img = getResources().getDrawable(id);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
        // intrinsic minimum size first. With empty bounds, nothing would be visible.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        textview.setCompoundDrawables(img, null, null, null);
    }
}
