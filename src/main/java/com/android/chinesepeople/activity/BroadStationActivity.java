/*
 * Shows the station list for one radio area or content type, with an advertising banner on top.
 * initData reads the bean passed in the intent, derives the title, area and typecode, sets up an
 * empty list adapter and asks the presenter for banner ads; each onResume then asks for page 0 of
 * the channel list. The presenter answers through success, onError, successBanner and
 * onErrorBanner, which fill the list and banner state held in the fields. pageNo is shared between
 * request and success: request sends it, and success clears the rows on page 0 and advances it
 * only when a page came back non-empty.
 */
package com.android.chinesepeople.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.StationRecomAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BroadAdBean;
import com.android.chinesepeople.bean.BroadChannelBean;
import com.android.chinesepeople.bean.RadioAreaItemBean;
import com.android.chinesepeople.bean.RadioChannelItemBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.mvp.contract.BroadStationActivity_Contract;
import com.android.chinesepeople.mvp.presenter.BroadStationActivityPresenter;
import com.android.chinesepeople.weight.DotsView;
import com.android.chinesepeople.weight.ListViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BroadStationActivity extends BaseActivity<BroadStationActivity_Contract.View, BroadStationActivityPresenter> implements BroadStationActivity_Contract.View {
    TitleBar titleBar;
    public Banner banner;
    public DotsView broad_ad_vp_dot;

    public ListViewInScrollView hot_recom_list;
    SmartRefreshLayout smartLayout;
    RelativeLayout top_search_rl;
    //热门推荐

    private StationRecomAdapter hot_recom_list_adapter;
    /**
     * Backing list handed to the adapter in initChannelList; it is cleared and appended to in
     * place rather than reassigned, so notifyDataSetChanged is enough to redraw it.
     */
    private List<RadioChannelItemBean> hot_recom_list_list;
    private List<String> bannerImgUrls;
    /**
     * Ads shown in the banner, in the same order as bannerImgUrls, so a banner click position
     * indexes straight into it. It stays null until successBanner runs.
     */
    public List<BroadAdBean> broad_ad_vp_list;


    private String title;
    private RadioAreaItemBean mAreaBean;
    private BroadChannelBean mContentTypeBean;
    /**
     * Next page to request, counted from 0. It is reset to 0 by onResume and pull-to-refresh, and
     * success increments it after each non-empty page.
     */
    private int pageNo=0;
    /**
     * Pid of the passed bean; it is sent with every list request and handed to the search screen.
     */
    private int typecode;
    /**
     * Sent as the banner filter. It is only set when an area bean has no cusname; a content-type
     * bean or a cusname leaves it empty.
     */
    private String area="";
    @Override
    public int initContentView() {
        return R.layout.activity_broad_station;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void initData() {

        Bundle bundle=getIntent().getExtras();

        // The caller puts either a RadioAreaItemBean or a BroadChannelBean under serial_bean; with
        // any other object the title stays null and typecode stays 0.
        Serializable object=bundle.getSerializable("serial_bean");
        if(object instanceof RadioAreaItemBean){
           mAreaBean=(RadioAreaItemBean)object;
           if(TextUtils.isEmpty(mAreaBean.getCusname())){
               // Case for a name ending in "台". "X台" gives title "X台" and area "X". "X" gives
               // title "X台" and area "X". Only the last character is compared with "台".
               if (mAreaBean.getTypename().endsWith("台")){
                   //最后是“台”
                   title=mAreaBean.getTypename();
                   area=mAreaBean.getTypename().substring(0,mAreaBean.getTypename().length()-1);

               }else{
                   //最后不是“台”,加上“台”
                   title=mAreaBean.getTypename()+"台";
                   area=mAreaBean.getTypename();

               }
           }else{
               //优先用cusname
               title=mAreaBean.getCusname();
           }

           typecode=mAreaBean.getPid();

       }else if(object instanceof BroadChannelBean){
            mContentTypeBean=(BroadChannelBean)object;
            // A non-empty cusname wins over typename, as in the area branch.
            title=TextUtils.isEmpty(mContentTypeBean.getCusname())?mContentTypeBean.getTypename():mContentTypeBean.getCusname();

            typecode=mContentTypeBean.getPid();

        }
        titleBar.setTitle(title);
        initChannelList();
        // The banner is requested once here, after area has been derived, while the list is
        // requested again on every onResume.
        initBannerList();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen always reloads from the first page, so success replaces what
        // was shown.
        pageNo=0;//初始化第一页
        request();
    }

    private void addListener() {

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position is an index into the image list built from broad_ad_vp_list, so the two
                // line up. Only type 1 ads open a page, with describe as the title and content as
                // the URL; other types do nothing on click.
                BroadAdBean broadAdBean=  broad_ad_vp_list.get(position);
                if(broadAdBean.getType()==1){
                    Bundle bundle=new Bundle();
                    bundle.putString("title",broadAdBean.getDescribe());
                    bundle.putString("url",broadAdBean.getContent());
                    readyGo(BannerWebActivity.class,bundle);
                }
            }
        });
        hot_recom_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                RadioChannelItemBean bean=(RadioChannelItemBean)adapterView.getItemAtPosition(i);

                goStationDetail(bean.getRadioid());
            }

        });
        // Load-more sends the current pageNo unchanged, because success has already moved it past
        // the last page loaded.
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                request();
            }
        });
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo=0;
                request();
            }
        });

        // Search is limited to the same typecode and carries this screen's title.
        top_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("title",title);
                bundle.putInt("typecode",typecode);
                readyGo(RadioModuleSearchActivity.class,bundle);
            }
        });

    }

    private void goStationDetail(int pid){
        Bundle bundle=new Bundle();
        bundle.putInt("pid",pid);
        readyGo(StationDetailActivity.class,bundle);
    }
    private void initChannelList() {

        hot_recom_list_list = new ArrayList<>();
        hot_recom_list_adapter= new StationRecomAdapter(BroadStationActivity.this, hot_recom_list_list);
        hot_recom_list.setAdapter(hot_recom_list_adapter);

    }

    @Override
    public BroadStationActivityPresenter initPresenter() {
        return new BroadStationActivityPresenter();
    }


    /**
     * True only for a non-null list with at least one item.
     */
    public boolean checkListValidate(List<?> list){
        return list != null && !list.isEmpty();
    }

    @Override
    public void success(List<RadioChannelItemBean> list) {
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
        // A first-page answer replaces the old rows, even when it is empty.
        if(pageNo==0){
            hot_recom_list_list.clear();

        }
        // Example: pages 0 and 1 return 10 rows each, leaving pageNo at 2; a load-more that
        // returns nothing keeps pageNo at 2 and shows the no-more-data toast.
        if(checkListValidate(list)){
            hot_recom_list_list.addAll(list);
            hot_recom_list_adapter.notifyDataSetChanged();
            pageNo++;
        }else{
            if(pageNo==0){
                showToast("查询无数据");
                // The cleared list has to be redrawn so the old rows disappear.
                hot_recom_list_adapter.notifyDataSetChanged();
            }else{
                showToast("没有更多数据");
            }
        }
    }

    @Override
    public void onError(Response<ResponseBean<List<RadioChannelItemBean>>> response) {
        // An error whose raw HTTP status is 200 is treated as an empty page through success(null);
        // other failures only stop the refresh and load-more spinners.
        if (response.getRawResponse() != null && response.getRawResponse().code() == 200) {
            success(null);
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();

    }

    @Override
    public void successBanner(List<BroadAdBean> list) {

        // Both lists are replaced on every answer; a null or empty list returns before
        // startBanner, so the banner is not restarted.
        broad_ad_vp_list = new ArrayList<>();
        bannerImgUrls=new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return;
        }
        broad_ad_vp_list.addAll(list);
        for (int i=0;i<broad_ad_vp_list.size();i++){
            BroadAdBean bean=broad_ad_vp_list.get(i);
            bannerImgUrls.add(bean.getAdvertisePath());
        }
        startBanner(bannerImgUrls);
    }

    @Override
    public void onErrorBanner(Response<ResponseBean<List<BroadAdBean>>> response) {

    }

    private void request() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum",pageNo);
            // Fixed page size of 10 rows; pageNum is the 0-based pageNo.
            jsonObject.put("pageSize",10);
            jsonObject.put("typecode",typecode);
            mPresenter.requestData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 开始初始化轮播
     */
    public void initBannerList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("area",area);
            mPresenter.requestBanner(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The list holds image paths in the same order as broad_ad_vp_list, so click positions map
     * back to ads.
     */
    private void startBanner(List<String> list){
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置轮播时间
        banner.setDelayTime(5000);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
    //自定义的图片加载器
    public  class GlideImageLoader extends ImageLoader {
        /**
         * The banner passes each entry of its image list as path, and Glide loads it into the
         * banner's ImageView.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //用Glide加载图片
            Glide.with(context).load(path).into(imageView);
        }

    }
}
