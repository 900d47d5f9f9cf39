/*
 * Shows a grid of radio station categories and opens the tapped category. initData first gives the
 * grid an empty list and adapter, then sends the presenter a JSON request, {"num":1,"type":2}. The
 * presenter's answer comes back through successRatioType, which passes the category list to the
 * adapter. Tapping a cell sends the cell's BroadChannelBean, under the key "serial_bean", to
 * BroadStationActivity. A failed request leaves the grid as it was.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.StationClassifyAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BroadChannelBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.mvp.contract.StationClassifyActivity_Contract;
import com.android.chinesepeople.mvp.presenter.StationClassifyActivityPresenter;
import com.android.chinesepeople.weight.GridViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StationClassifyActivity extends BaseActivity<StationClassifyActivity_Contract.View, StationClassifyActivityPresenter> implements StationClassifyActivity_Contract.View {


    /**
     * titleBar and state_grid are filled in by StationClassifyActivity_ViewBinding, so they must
     * be bound before initview or initData uses them.
     */
    TitleBar titleBar;
    public GridViewInScrollView state_grid;
    /**
     * This list backs the adapter from the moment the adapter is built. Later data reaches the
     * grid through the adapter's nodifyData, not by adding to this list here.
     */
    private List<BroadChannelBean> state_grid_list;
    private StationClassifyAdapter state_grid_adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_station_classify;
    }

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
    }

    @Override
    public void initData() {
        titleBar.setTitle("分类");
        // This must come before the request so that state_grid_adapter exists when
        // successRatioType calls nodifyData. If the answer arrived before the adapter existed,
        // that call would dereference null.
        initStationClassify();
        initRadioTypeForContent();
        state_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition asks the grid's adapter for the item. The cast assumes
                // StationClassifyAdapter holds BroadChannelBean entries.
                BroadChannelBean broadChannelBean = (BroadChannelBean) parent.getItemAtPosition(position);
                goBroadStation(broadChannelBean);
            }
        });
    }

    /**
     * 进入电台
     */
    public void goBroadStation(Serializable serializable) {
        Bundle bundle = new Bundle();
        // The receiving activity has to read the bean back under this same key.
        bundle.putSerializable("serial_bean", serializable);
        readyGo(BroadStationActivity.class, bundle);
    }

    /**
     * 申请获取电台分类
     */
    public void initRadioTypeForContent() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The presenter receives the body as the string {"num":1,"type":2}.
            jsonObject.put("num", 1);
            jsonObject.put("type", 2);
            mPresenter.requestDataRadioType(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 分类电台
     */
    public void initStationClassify() {
        state_grid_list = new ArrayList<>();
        state_grid_adapter = new StationClassifyAdapter(this, state_grid_list);
        state_grid.setAdapter(state_grid_adapter);
    }

    @Override
    public StationClassifyActivityPresenter initPresenter() {
        return new StationClassifyActivityPresenter();
    }

    /**
     * 获取电台分类  返回值
     *
     * @param broadChannelBeans
     */
    @Override
    public void successRatioType(List<BroadChannelBean> broadChannelBeans) {
        // The grid shows whatever list the presenter delivers here.
        state_grid_adapter.nodifyData(broadChannelBeans);
    }

    @Override
    public void onErrorRatioType(Response<ResponseBean<List<BroadChannelBean>>> response) {

    }
}
