/*
 * Shows the user's followed places in a list and lets the user remove them in an edit mode or add
 * one that arrives by broadcast. initData asks the presenter for the list, and
 * requestCarePlaceDataSuccess loads it into concernPlaceList, which backs the adapter. The "编辑"
 * action toggles the tag flag, which shows add_city and the per-row close_city icons. In edit mode
 * a row tap sends a delete request (AddOrDel 0) with its row position. A received location
 * broadcast sends an add request (AddOrDel 1) with position -1, and
 * requestOperationConcernPlaceSuccess uses that position to remove or append. The receiver is
 * registered in initview and unregistered in onDestroy.
 */
package com.android.chinesepeople.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.bean.ConcernPlaceResult;
import com.android.chinesepeople.bean.OperationConcernPlaceBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.CarePlace_Contract;
import com.android.chinesepeople.mvp.presenter.CareplacePresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarePlaceActivity extends BaseActivity<CarePlace_Contract.View,CareplacePresenter> implements CarePlace_Contract.View{
    /**
     * Set by CarePlaceActivity_ViewBinding, which also nulls these three view fields again in
     * unbind.
     */
    TitleBar titleBar;
    XRecyclerView xRecyclerView;
    TextView add_city;

    /**
     * Edit-mode flag: when true, add_city and each row's close_city icon are shown and row taps
     * send delete requests; its value is mirrored in the title action view's tag.
     */
    private boolean tag = false;
    private BaseRecyclerAdapter adapter;
    private MyBroadcastReceiver myBroadcastReceiver;
    /**
     * Backing list for the adapter; its contents are replaced or edited in place, and each change
     * is followed by notifyDataSetChanged.
     */
    private List<ConcernPlaceResult> concernPlaceList;


    @Override
    public int initContentView() {
        return R.layout.activity_care_place;
    }

    @Override
    public void initview() {
        // Paired with unregisterReceiver in onDestroy, so the receiver stays registered for the
        // activity's lifetime.
        registerBroadcastReceiver();//注册广播
        titleBar.setImmersive(true);
        titleBar.setTitle("管理");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_close);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // performAction is empty; the OnClickListener set below on the returned view is what
        // handles taps, since a View holds only one click listener.
        final TextView righttext = (TextView) titleBar.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {
            }
        });
        righttext.setTextColor(getResources().getColor(R.color.white));
        righttext.setTextSize(13);
        righttext.setTag(tag);
        righttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag back from the view tag and flips it: false becomes true with the
                // text "完成" and add_city visible, and true becomes false with "编辑" and add_city
                // gone. notifyDataSetChanged then rebinds every row so convert applies the new
                // flag.
                tag= (boolean) righttext.getTag();
                if (!tag){
                    righttext.setText("完成");
                    tag = true;
                    add_city.setVisibility(View.VISIBLE);
                }
                else {
                    righttext.setText("编辑");
                    tag = false;
                    add_city.setVisibility(View.GONE);
                }
                righttext.setTag(tag);
                adapter.notifyDataSetChanged();
            }
        });

        if (concernPlaceList==null){
            concernPlaceList = new ArrayList<>();
        }
        // convert reads the tag field at bind time, so a row only reflects an edit-mode change
        // once it is rebound.
        adapter = new BaseRecyclerAdapter<ConcernPlaceResult>(mcontext,concernPlaceList,R.layout.care_place_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ConcernPlaceResult concernPlaceResult, int position, boolean isScrolling) {
                holder.setText(R.id.place_name,concernPlaceResult.getPlacesname());
                if (tag) {
                    ((ImageView) holder.getView(R.id.close_city)).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) holder.getView(R.id.close_city)).setVisibility(View.GONE);
                }
            }
        };
        xRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        xRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Only acts in edit mode. The row maps to list index position - 1, so position 1
                // reads concernPlaceList.get(0). The place is copied into a result and sent with
                // the same position, so the success callback can remove that row.
                if (tag){
                    UserInfo user = SingleInstance.getInstance().getUser();
                    OperationConcernPlaceBean operationConcernPlaceBean = new OperationConcernPlaceBean();
                    operationConcernPlaceBean.setPlacesId(concernPlaceList.get(position-1).getPlaceid());
                    operationConcernPlaceBean.setAddOrDel(0);
                    String json = new Gson().toJson(operationConcernPlaceBean);
                    ConcernPlaceResult result = new ConcernPlaceResult();
                    result.setPlaceid(concernPlaceList.get(position-1).getPlaceid());
                    result.setPlacesname(concernPlaceList.get(position-1).getPlacesname());
                    result.setCjsj("2019/08/08");
                    mPresenter.requestOperationConcernPlace(json,user.getUserId(),user.getToken(),result,position);
                }
            }
        });

    }

    @Override
    public void initData() {
        // Results come back through requestCarePlaceDataSuccess or requestCarePlaceDataFailed.
        mPresenter.requestCarePlaceData("",SingleInstance.getInstance().getUserId(this),SingleInstance.getInstance().getToken(this));
    }

    @Override
    public CareplacePresenter initPresenter() {
        return new CareplacePresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Click handler bound to add_city; it opens ProvinceListActivity with FromType set to 3.
     */
    public void carePlaceOnclick(View view){
        switch (view.getId()){
            case R.id.add_city:
                Bundle bundle = new Bundle();
                bundle.putInt("FromType",3);
                readyGo(ProvinceListActivity.class,bundle);
                break;
        }
    }



    @Override
    public void requestCarePlaceDataSuccess(List<ConcernPlaceResult> list) {
        // A null list leaves the current rows untouched. Otherwise the contents are swapped in
        // place, so the field stays the same list object handed to the adapter in initview.
        if (list!=null){
            concernPlaceList.clear();
            concernPlaceList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestCarePlaceDataFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void requestOperationConcernPlaceSuccess(String msg, ConcernPlaceResult result,int position) {
        // The sign of position chooses the action. Row taps pass their row position, so position 2
        // removes index 1. The broadcast path passes -1, so the result is appended. A null result
        // changes nothing.
        if (result!=null){
            if (position>0){
                concernPlaceList.remove(position-1);
                adapter.notifyDataSetChanged();
            }else{
                concernPlaceList.add(result);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void requestOperationConcernPlaceFailed(String msg) {
        showToast(msg);
    }

    private void registerBroadcastReceiver(){
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Both actions are registered, but onReceive acts on switching_location_care_place only.
        intentFilter.addAction("switching_location_care_place");
        intentFilter.addAction("modification_phone_number");
        registerReceiver(myBroadcastReceiver,intentFilter);
    }


    //接收广播
    public class MyBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Builds an add request from the area code and name in the AreaInfo extra. It passes
            // position -1 so that requestOperationConcernPlaceSuccess appends the place instead of
            // removing a row.
            if ("switching_location_care_place".equals(intent.getAction())){
                AreaInfoListResult areaInfo = (AreaInfoListResult) intent.getSerializableExtra("AreaInfo");
                LogUtils.e("选中的地理位置:"+areaInfo.getAreaName());
                UserInfo user = SingleInstance.getInstance().getUser();
                OperationConcernPlaceBean operationConcernPlaceBean = new OperationConcernPlaceBean();
                operationConcernPlaceBean.setPlacesId(areaInfo.getAreaCode());
                operationConcernPlaceBean.setAddOrDel(1);
                String json = new Gson().toJson(operationConcernPlaceBean);
                ConcernPlaceResult result = new ConcernPlaceResult();
                result.setPlaceid(areaInfo.getAreaCode());
                result.setPlacesname(areaInfo.getAreaName());
                mPresenter.requestOperationConcernPlace(json,user.getUserId(),user.getToken(),result,-1);
            }
        }
    }

}
