/*
 * Shows a pull-to-refresh, load-more list of hot recommendations and opens StationDetailActivity
 * for a tapped item. initData sets the title, attaches an empty adapter, registers the listeners
 * and requests page 0. Every request posts type 2, the current pageNo and a page size of 10 to the
 * presenter. Replies arrive in success or onError, which close the refresh and load-more
 * indicators. pageNo is the shared state: a refresh resets it to 0, and each non-empty page
 * advances it by one.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.HotRecomAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.mvp.contract.HotRecListActivity_Contract;
import com.android.chinesepeople.mvp.presenter.HotRecListPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HotRecListActivity extends BaseActivity<HotRecListActivity_Contract.View, HotRecListPresenter> implements HotRecListActivity_Contract.View {

    TitleBar titleBar;

    public ListView hot_recom_list;

    private List<HotRecomBean> hot_recom_list_list;
    private HotRecomAdapter hot_recom_list_adapter;

    SmartRefreshLayout smartLayout;

    /**
     * Zero-based index of the next page to request; a value of 0 also tells success to clear the
     * list first.
     */
    private int pageNo = 0;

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

        titleBar.setTitle("热门推荐");

        initChannelList();

        addListener();

        pageNo = 0;
        request();

    }

    public void request(){

        // A JSONException from put is only printed, and in that case no request is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",2);
            jsonObject.put("pageNo",pageNo);
            jsonObject.put("pageSize",10);
            mPresenter.requestDataHotRecom(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    private void addListener() {

        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Load more reuses pageNo, which success has already advanced past the last page
                // received.
                request();
            }
        });
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 0;
                request();
            }
        });

        hot_recom_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {//服务站数据条点击事件
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {//当子项被点击时所触发的的ListView事件

                HotRecomBean bean = (HotRecomBean) adapterView.getItemAtPosition(i);

                goStationDetail(bean.getPid());
            }
        });
    }

    /**
     * 点击进入服务站详情页
     */
    private void goStationDetail(int pid) {

        Bundle bundle = new Bundle();
        // The detail screen receives the pid under the Bundle key "pid" through readyGo.
        bundle.putInt("pid",pid);
        readyGo(StationDetailActivity.class,bundle);
    }

    private void initChannelList() {
        hot_recom_list_list = new ArrayList<>();
        hot_recom_list_adapter = new HotRecomAdapter(this, hot_recom_list_list);
        hot_recom_list.setAdapter(hot_recom_list_adapter);
    }

    @Override
    public HotRecListPresenter initPresenter() {
        return new HotRecListPresenter();
    }

    /**
     * True only for a non-null, non-empty list.
     */
    public boolean checkListValidate(List<?> list) {
        if (list != null && !list.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public void success(List<HotRecomBean> entity) {

        // Both indicators are finished, whichever gesture started the request.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();

        // On the first page or after a refresh, the old rows are dropped before the new page goes
        // to the adapter.
        if(pageNo == 0){
            hot_recom_list_list.clear();
        }

        // Only a non-empty page moves pageNo forward. For example, starting at 0, a page of 10
        // rows is shown and pageNo becomes 1, so the next load more asks for page 1; an empty
        // reply leaves pageNo unchanged.
        if(checkListValidate(entity)){
            hot_recom_list_adapter.notifyData(entity,false);
            pageNo++;
        }else{
            if(pageNo == 0){
                showToast("查询无数据");
                // Redraws so the cleared list shows as empty.
                hot_recom_list_adapter.notifyDataSetChanged();
            }else{
                showToast("没有更多数据");
            }

        }
    }

    @Override
    public void onError(Response<ResponseBean<List<HotRecomBean>>> response) {

        // An HTTP 200 that still ends up here is treated as an empty page through success(null),
        // which gives the "no data" or "no more data" toast; other errors only stop the
        // indicators.
        if(response.getRawResponse() != null && response.getRawResponse().code() ==200){
            success(null);
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_hot_rec_list;
    }
}
