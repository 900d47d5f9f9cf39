/*
 * Lists the sub-areas of one area and adds a leading "全部" entry that selects the parent area
 * itself. initData reads FromType and AreaInfo from the extras, serialises the area's code and
 * level with Gson and asks the presenter for its children. getAreaInfoDataSuccess replaces
 * datalists and inserts the placeholder at index 0. Tapping row 0 broadcasts the parent area under
 * an action chosen by fromType and brings back the screen it came from. Any other row opens
 * CountyListActivity with the same fromType and the tapped area.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AreaInfoBean;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.CityList_Contract;
import com.android.chinesepeople.mvp.presenter.CityListPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CityListActivity extends BaseActivity<CityList_Contract.View, CityListPresenter> implements CityList_Contract.View {
    TitleBar titleBar;
    RecyclerView recycler;

    private BaseRecyclerAdapter adapter;
    /**
     * Any other value makes a tap on row 0 do nothing.
     */
    private int fromType = 0;//1表示从首页跳过来的，2表示从个人中心跳过来的，3表示从关心之地跳过来的
    /**
     * The adapter is built over this instance, so it must be created before the adapter and only
     * changed in place afterwards.
     */
    private List<AreaInfoListResult> datalists;
    /**
     * The parent area passed in by the caller; row 0 broadcasts this object, not the placeholder.
     */
    private AreaInfoListResult areaInfo;
    @Override
    public int initContentView() {
        return R.layout.activity_city_list;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("选择城市");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        if (datalists==null){
            datalists=new ArrayList<>();
        }
        adapter = new BaseRecyclerAdapter<AreaInfoListResult>(mcontext, datalists, R.layout.city_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, AreaInfoListResult item, int position, boolean isScrolling) {
                holder.setText(R.id.city_text, item.getAreaName());
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Row 0 is the "全部" placeholder whenever data has loaded, since
                // getAreaInfoDataSuccess always inserts it there.
                if (position == 0) {
                    if (fromType == 1) {
                        Intent intent = new Intent();
                        // The action string is what the receiving screen listens for, so it must
                        // match that screen's receiver exactly.
                        intent.setAction("switching_location_mian");
                        intent.putExtra("AreaInfo", areaInfo);
                        sendBroadcast(intent);
                        Intent main_intent = new Intent(mcontext, MainActivity.class);
                        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front
                        // and hands it this intent, instead of creating a new one.
                        main_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        main_intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(main_intent);
                    } else if (fromType == 2) {
                        Intent intent = new Intent();
                        intent.setAction("switching_location_person_info");
                        intent.putExtra("AreaInfo", areaInfo);
                        sendBroadcast(intent);
                        Intent person_info_intent = new Intent(mcontext, PersonInfomationActivity.class);
                        person_info_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        person_info_intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(person_info_intent);
                    } else if (fromType == 3) {
                        Intent intent = new Intent();
                        intent.setAction("switching_location_care_place");
                        intent.putExtra("AreaInfo", areaInfo);
                        sendBroadcast(intent);
                        Intent care_place_intent = new Intent(mcontext, CarePlaceActivity.class);
                        care_place_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        care_place_intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(care_place_intent);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("FromType", fromType);
                    // Positions above 0 are real sub-areas, and each one is passed whole as a
                    // Serializable.
                    bundle.putSerializable("AreaInfo", datalists.get(position));
                    readyGo(CountyListActivity.class,bundle);
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Bundle bundle=getIntent().getExtras();
        // Requires both extras: with no extras bundle or no AreaInfo, this method throws
        // NullPointerException.
        fromType=bundle.getInt("FromType");
        areaInfo= (AreaInfoListResult) bundle.getSerializable("AreaInfo");
        AreaInfoBean areaInfoBean=new AreaInfoBean();
        areaInfoBean.setAreaCode(areaInfo.getAreaCode());
        areaInfoBean.setLevel(areaInfo.getLevel());
        Gson gson=new Gson();
        // The request body holds only the area code and level of the current area.
        String str = gson.toJson(areaInfoBean).toString();
        mPresenter.requestAreaInfoData(str, SingleInstance.getInstance().getUserId(this),SingleInstance.getInstance().getToken(this));
    }

    @Override
    public CityListPresenter initPresenter() {
        return new CityListPresenter();
    }

    @Override
    public void getAreaInfoDataSuccess(List<AreaInfoListResult> resultList) {
        // A null result leaves the list unchanged; an empty list leaves only the "全部" row.
        if (resultList!=null){
            datalists.clear();
            datalists.addAll(resultList);
            AreaInfoListResult localarea=new AreaInfoListResult();
            localarea.setAreaName("全部");
            // For example, 3 results give 4 rows, and result i is shown at row i+1.
            datalists.add(0,localarea);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAreaInfoDataFailed(String message) {
        // On failure the list is left unchanged and only the message is shown.
        showToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns titleBar and recycler from the layout once the base class's onCreate has
        // returned.
        ButterKnife.bind(this);
    }

}
