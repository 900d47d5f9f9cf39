/*
 * Shows a radio channel's program schedule as three swipeable pages for yesterday, today and
 * tomorrow, under a header with the channel's image, title and listener count. initData reads the
 * channel id "pid" from the launching intent and fetches the program list. It splits that list by
 * day into three fragments and links the ViewPager to the three tab labels, opening on today.
 * onResume separately posts the same pid to fetch the station details for the header. Tab clicks
 * move the pager and page changes move the checked indicator, so tab index and page index must
 * match: 0 yesterday, 1 today, 2 tomorrow.
 */
package com.android.chinesepeople.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.StationNewListPAadpter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BroadProgramBean;
import com.android.chinesepeople.bean.RadioStationDetailBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.fragments.StationNewsListFragment;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.QTUtil;
import com.android.chinesepeople.http.bean.QTResponseBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.FastJsonCallback;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.StationNewListActivity_Contract;
import com.android.chinesepeople.mvp.presenter.StationNewListActivityPresenter;
import com.android.chinesepeople.utils.BroadDateUtils;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StationNewListActivity extends BaseActivity<StationNewListActivity_Contract.View, StationNewListActivityPresenter> implements StationNewListActivity_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.new_list_vp)
    ViewPager new_list_vp;
    /**
     * Pager pages in tab order; this list and new_list_vp_adapter are created only when the
     * program request succeeds.
     */
    List<Fragment> new_list_vp_list;
    StationNewListPAadpter new_list_vp_adapter;

    @BindView(R.id.yesterday_tab)
    TextView yesterday_tab;
    @BindView(R.id.today_tab)
    TextView today_tab;
    @BindView(R.id.tomorrow_tab)
    TextView tomorrow_tab;

    /**
     * Channel id from the intent extra "pid", stored by initData and read by initStationDetail for
     * the header request; as an Integer it is null until initData stores it.
     */
    private Integer pid;

    /**
     * The three tab labels, indexed like the pager pages. They are assigned only inside the
     * program request's success callback, and tabsChecked is reached only through the page
     * listener registered in that same callback.
     */
    private TextView[] tabs;

    @BindView(R.id.channel_img)
    ImageView channel_img;
    @BindView(R.id.channel_title)
    TextView channel_title;
    @BindView(R.id.channel_listener_num)
    TextView channel_listener_num;


    /**
     * Sets up only the title bar, whose back arrow closes the activity with finish(); initData
     * sets the title text later.
     */
    @Override
    public void initview() {

        titleBar.setImmersive(true);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Gives the tab at position the checked bottom indicator and every other tab the normal one,
     * so exactly one tab looks selected. For example, position 2 checks tomorrow_tab and resets
     * yesterday_tab and today_tab; a position outside 0..2 leaves all three normal.
     */
    private void tabsChecked(int position) {
        for (int i = 0; i < tabs.length; i++) {
            if (i == position) {
                setTabChecked(tabs[i]);
            } else {
                setTabNormal(tabs[i]);
            }
        }
    }

    private void setTabNormal(TextView tabsnew) {
        setBottomTextDrawable(tabsnew, R.drawable.shape_bottom_ind_normal);
    }

    private void setTabChecked(TextView tabsnew) {
        setBottomTextDrawable(tabsnew, R.drawable.shape_bottom_ind_checked);
    }

    /**
     * setCompoundDrawables draws a drawable within its own bounds, and a freshly loaded drawable
     * has empty bounds, so they are set to the drawable's minimum size first or the indicator
     * would not show. Passing null for left, top and right clears any other compound drawables on
     * the tab.
     */
    private void setBottomTextDrawable(TextView tabsnew, int resID) {
        Drawable drawablebottom = getResources().getDrawable(resID);
        drawablebottom.setBounds(0, 0, drawablebottom.getMinimumWidth(), drawablebottom.getMinimumHeight());
        tabsnew.setCompoundDrawables(null, null, null, drawablebottom);
    }

    /**
     * Maps each tab to its page index with a smooth scroll. The pager's page listener then updates
     * the indicators, so this method leaves them alone.
     */
    @OnClick({R.id.yesterday_tab, R.id.today_tab, R.id.tomorrow_tab})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.yesterday_tab:
                new_list_vp.setCurrentItem(0, true);
                break;
            case R.id.today_tab:
                new_list_vp.setCurrentItem(1, true);
                break;
            case R.id.tomorrow_tab:
                new_list_vp.setCurrentItem(2, true);
                break;
        }
    }

    @Override
    public void initData() {
        titleBar.setTitle("节目单");
        // The intent must carry extras; getInt yields 0 when the "pid" key is absent.
        int intExtra = getIntent().getExtras().getInt("pid");
        pid = intExtra;
        //发起请求
        String url = String.format("/media/v7/channellives/%s/programs",pid+"");
        QTUtil.getRequest(url, "StationNewListActivity", null, new HttpParams(), new FastJsonCallback<QTResponseBean>() {
            @Override
            public void onSuccess(Response<QTResponseBean> response) {
                // fastjson parses the response's data payload into one BroadProgramBean, which is
                // tagged by date and then split into the three day lists below.
                BroadProgramBean programBean = JSON.parseObject(response.body().getData(), BroadProgramBean.class);
                BroadDateUtils.setDateTagForStationList(programBean);
                // These casts require the BroadDateUtils getters to return ArrayList instances;
                // any other List type would throw ClassCastException here.
                ArrayList<BroadProgramBean.BroadProgramItemBean> yesterday = (ArrayList<BroadProgramBean.BroadProgramItemBean>) BroadDateUtils.getYesterdayProgramList(programBean);
                ArrayList<BroadProgramBean.BroadProgramItemBean> today = (ArrayList<BroadProgramBean.BroadProgramItemBean>) BroadDateUtils.getTodayProgramList(programBean);
                ArrayList<BroadProgramBean.BroadProgramItemBean> tomorrow = (ArrayList<BroadProgramBean.BroadProgramItemBean>) BroadDateUtils.getTomorrowProgramList(programBean);
                //初始化FRAGMENT
                new_list_vp_list = new ArrayList<>();
                new_list_vp_list.add(StationNewsListFragment.newInstance("0",yesterday));
                new_list_vp_list.add(StationNewsListFragment.newInstance("1",today));
                new_list_vp_list.add(StationNewsListFragment.newInstance("2",tomorrow));
                new_list_vp_adapter = new StationNewListPAadpter(getSupportFragmentManager(), new_list_vp_list);
                new_list_vp.setAdapter(new_list_vp_adapter);
                // Only onPageSelected is used. It keeps the checked tab in step with the page,
                // whether the page changed by a swipe or by a tab click.
                new_list_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        tabsChecked(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // tabs must be filled before the setCurrentItem below, because moving from page 0
                // to page 1 fires onPageSelected, which calls tabsChecked and reads this array.
                tabs = new TextView[3];
                tabs[0] = yesterday_tab;
                tabs[1] = today_tab;
                tabs[2] = tomorrow_tab;
                // Opens on today's page; the resulting onPageSelected(1) also marks today_tab as
                // checked.
                new_list_vp.setCurrentItem(1, true);
            }
        });

    }

    @Override
    public int initContentView() {
        return R.layout.activity_station_new_list;
    }

    /**
     * Requests the station header every time the activity returns to the foreground, so the title,
     * image and listener count are refreshed on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initStationDetail();
    }

    @Override
    public StationNewListActivityPresenter initPresenter() {
        return new StationNewListActivityPresenter();
    }

    /**
     * Posts {"pid": pid} as JSON together with the stored user id and token. On success, the first
     * station in the response's extra list fills the header. A null or empty list leaves the
     * header unchanged, and onError only defers to the callback's default handling.
     */
    private void initStationDetail() {

        JSONObject object = new JSONObject();
        try {
            object.put("pid", pid);
            OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9, 12, object.toString()
                    , SingleInstance.getInstance().getUserId(StationNewListActivity.this)
                    , SingleInstance.getInstance().getToken(StationNewListActivity.this), new JsonCallback<ResponseBean<List<RadioStationDetailBean>>>() {
                        @Override
                        public void onSuccess(Response<ResponseBean<List<RadioStationDetailBean>>> response) {
                            List<RadioStationDetailBean> stations = response.body().extra;
                            if (stations!=null && !stations.isEmpty()) {
                                RadioStationDetailBean sbean = stations.get(0);
                                //初始化电台详情UI
                                initDetailUI(sbean);
                            }
                        }

                        @Override
                        public void onError(Response<ResponseBean<List<RadioStationDetailBean>>> response) {
                            super.onError(response);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns a numeric listener count into whole-number text by truncating any fraction, so
     * "1234.9" becomes "1234" and "1e3" becomes "1000". Text that BigDecimal cannot parse, such as
     * "abc", lands in the catch, and the raw string is returned unchanged.
     */
    private String getListenerNum(String listennum) {
        try {
            BigDecimal b = new BigDecimal(listennum);
            int listennum_int = b.intValue();
            return listennum_int + "";
        } catch (Throwable e) {
            // not a number: show the raw value
        }
        return listennum;
    }

    /**
     * Fills the header from one station: the thumbnail loads with rounded corners into
     * channel_img, and the listener count passes through getListenerNum, so "52.0" appears as
     * "52".
     */
    private void initDetailUI(RadioStationDetailBean sbean) {
        GlideImgManager.loadRoundCornerImage(StationNewListActivity.this, sbean.getMedium_thumb(), channel_img);
        this.channel_title.setText(sbean.getTitle());
        this.channel_listener_num.setText(getListenerNum(sbean.getListener() + ""));
    }

}
