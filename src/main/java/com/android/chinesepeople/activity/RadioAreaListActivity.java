/*
 * Shows a grid of areas for radio stations. initData builds an adapter over an empty list, asks
 * the presenter for data with an empty JSON object, and success hands the returned list to the
 * adapter. Tapping a cell passes that cell's item in a Bundle under "serial_bean" to
 * BroadStationActivity. The adapter must exist before the request goes out, because success writes
 * into it; failures are ignored.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.RadioAreaListAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.RadioAreaItemBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.mvp.contract.RadioAreaListActivity_Contract;
import com.android.chinesepeople.mvp.presenter.RadioAreaListActivityPresenter;
import com.android.chinesepeople.weight.GridViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RadioAreaListActivity extends BaseActivity<RadioAreaListActivity_Contract.View, RadioAreaListActivityPresenter>
        implements RadioAreaListActivity_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.state_grid)
    public GridViewInScrollView state_grid;

    // 各省份集合
    private List<RadioAreaItemBean> state_grid_list;
    // 省份gridview适配器
    private RadioAreaListAdapter state_grid_adapter;

    /**
     * Accepts any Serializable; the grid passes the RadioAreaItemBean at the tapped position.
     */
    public void goBroadStation(Serializable radioBroadcast) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("serial_bean", radioBroadcast);
        readyGo(BroadStationActivity.class, bundle);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_station_classify;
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
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initData() {
        // The title is set here rather than in initview. The adapter setup below runs before the
        // request, so success always finds an adapter.
        titleBar.setTitle("省市列表");
        // 初始化电台分类
        initStationClassify();
        //请求地区列表
        initRadioTypeForContent();
        state_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // getItemAtPosition reads from the adapter, so the item comes from whatever data
                // the adapter last received.
                RadioAreaItemBean item = (RadioAreaItemBean) adapterView.getItemAtPosition(position);
                goBroadStation(item);
            }
        });
    }

    /**
     * Sends an empty JSON object, "{}", as the request body.
     */
    public void initRadioTypeForContent() {
        JSONObject object = new JSONObject();
        mPresenter.requestData(object.toString());
    }

    /***
     * 初始化电台分类
     */
    public void initStationClassify() {
        // Starts empty, so the grid shows nothing until success delivers data.
        state_grid_list = new ArrayList<>();
        state_grid_adapter = new RadioAreaListAdapter(this, state_grid_list);
        state_grid.setAdapter(state_grid_adapter);
    }


    @Override
    public RadioAreaListActivityPresenter initPresenter() {
        return new RadioAreaListActivityPresenter();
    }

    @Override
    public void success(List<RadioAreaItemBean> data) {
        // Hands the presenter's list to the adapter, which refreshes the grid.
        state_grid_adapter.nodifyData(data);
    }

    /**
     * Failures leave the grid unchanged, which means empty on the first load.
     */
    @Override
    public void onError(Response<ResponseBean<List<RadioAreaItemBean>>> response) {

    }
}
