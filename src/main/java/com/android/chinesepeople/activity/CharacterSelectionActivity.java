/*
 * Shows the vote units for one voting category and lets the user open a unit's candidate list or
 * switch city. initview reads vote_type (1 or 2) from the intent extras. It then sets up the title
 * bar, the city picker and an adapter over datas. initData sends a request through the presenter
 * with areaId 1 and that vote type, and requestDataSuccess replaces datas with the result. click,
 * wired by the binding class, either opens the social-public listing or shows the city picker,
 * whose choice repeats the request for that city. initData reads vote_type and userInfo, which
 * initview sets, so it relies on initview having run first.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.VoteUnit;
import com.android.chinesepeople.mvp.contract.CharacterSelection_Contract;
import com.android.chinesepeople.mvp.presenter.CharacterSelectionPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CharacterSelectionActivity extends BaseActivity<CharacterSelection_Contract.View, CharacterSelectionPresenter> implements CharacterSelection_Contract.View {

    /**
     * Assigned by CharacterSelectionActivity_ViewBinding; these five view fields are null before
     * binding and again after unbind.
     */
    TitleBar titleBar;
    RecyclerView recycler;
    TextView shehuigongxuan;
    LinearLayout no_data_layout;
    TextView citytext;
    private BaseRecyclerAdapter adapter;
    private UserInfo userInfo;
    /**
     * 1 for the organisation category, 2 for the person category; it stays 0 when the intent has
     * no extras, and then no title branch runs and every request leaves voteType out.
     */
    private int vote_type;
    /**
     * The adapter reads from this same list, so it is changed in place and followed by
     * notifyDataSetChanged instead of being reassigned.
     */
    private List<VoteUnit> datas = new ArrayList<>();
    /**
     * Created with the activity; it is initialised and configured in initview before click can
     * show it.
     */
    private CityPickerView mPicker=new CityPickerView();


    @Override
    public int initContentView() {
        return R.layout.activity_character_selection;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "vote_type" key also gives 0.
            vote_type = bundle.getInt("vote_type", 0);
        }
        // Only category 2 shows the social-public entry; category 1 hides it; any other value
        // leaves the layout's own visibility.
        if (vote_type == 2) {
            titleBar.setTitle("人物评选");
            shehuigongxuan.setVisibility(View.VISIBLE);
        } else if (vote_type == 1) {
            titleBar.setTitle("组织评选");
            shehuigongxuan.setVisibility(View.GONE);
        }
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
        // The picker is initialised with this activity before the config below is applied to it.
        mPicker.init(this);
        //设置数据
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市") //标题
                .titleTextSize(18)//标题字体大小
                .titleTextColor("#585858")//标题字体颜色
                .titleBackgroundColor("#E9E9E9")//标题背景颜色
                .confirTextColor("#585858")
                .confirmText("确定")//确认按钮文字
                .confirmTextSize(16)//确认按钮字体大小
                .cancelTextColor("#585858")//取消按钮字体颜色
                .cancelText("取消")//取消按钮文字
                .cancelTextSize(16)//取消按钮字体大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)//显示类，只显示省份一级，显示省市两级还是显示省市区三级
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(7)//显示item的数量
                .province("山西省")
                .city("太原市")
                .provinceCyclic(true)//省份滚轮是否可以循环滚动
                .cityCyclic(true)//城市滚轮是否可以循环滚动
                .districtCyclic(true)//区县滚轮是否循环滚动
                .drawShadows(false)//滚轮不显示模糊效果
                .setLineColor("#03a9f4")//中间横线的颜色
                .setLineHeigh(5)//中间横线的高度
                .setShowGAT(true)//设置是否有港澳台
                .build();
        mPicker.setConfig(cityConfig);
        // Kept for initData and the city callback, which both send the user id and token with each
        // request.
        userInfo = SingleInstance.getInstance().getUser();
        recycler.setFocusable(false);
        // Fixed size means adapter changes do not make the RecyclerView re-measure itself.
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        // Each row shows only the unit's name.
        adapter = new BaseRecyclerAdapter<VoteUnit>(mcontext, datas, R.layout.character_selection_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, VoteUnit item, int position, boolean isScrolling) {
                holder.setText(R.id.character_name, item.getName());
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Passes the tapped unit's name, area 1, the current vote type and socialPublic 0;
                // voteType is omitted when vote_type is neither 1 nor 2.
                Bundle bundle = new Bundle();
                bundle.putString("unitName", datas.get(position).getName());
                bundle.putInt("areaId", 1);
                if (vote_type == 1) {
                    bundle.putInt("voteType", 1);
                } else if (vote_type == 2) {
                    bundle.putInt("voteType", 2);
                }
                bundle.putInt("socialPublic", 0);
                readyGo(CharacterListActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        // For vote_type 2 the body becomes {"areaId":1,"voteType":2}; a JSONException is only
        // logged, and the request is still sent with whatever was put.
        JSONObject object = new JSONObject();
        try {
            object.put("areaId", 1);
            if (vote_type == 1) {
                object.put("voteType", 1);
            } else if (vote_type == 2) {
                object.put("voteType", 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result comes back through requestDataSuccess.
        mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), object.toString());
    }

    @Override
    public CharacterSelectionPresenter initPresenter() {
        return new CharacterSelectionPresenter();
    }

    @Override
    public void requestDataSuccess(List<VoteUnit> list) {
        // Clearing first means a null or empty response leaves the list empty instead of showing
        // stale units.
        datas.clear();
        if (list != null && list.size() > 0) {
            no_data_layout.setVisibility(View.GONE);
            datas.addAll(list);
        } else{
            // An empty result shows the no-data layout only for category 1; for any other category
            // the list is just left blank.
            if (vote_type==1){
                no_data_layout.setVisibility(View.VISIBLE);
            }else{
                no_data_layout.setVisibility(View.GONE);
            }
        }


        adapter.notifyDataSetChanged();
    }

    /**
     * Both the shehuigongxuan text and the change_city view route here through the binding class.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.shehuigongxuan:
                Bundle bundle = new Bundle();
                // Social-public entry always uses area 1, vote type 2 and socialPublic 1, whatever
                // vote_type is.
                bundle.putInt("areaId", 1);
                bundle.putInt("voteType", 2);
                bundle.putInt("socialPublic", 1);
                readyGo(CharacterListActivity.class, bundle);
                break;
            case R.id.change_city:
                // A fresh listener replaces the previous one on each tap, so only the latest
                // callback handles the selection.
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // Shown as "province-city", e.g. 山西省-太原市.
                        citytext.setText(province.getName()+"-"+city.getName());
                        JSONObject object = new JSONObject();
                        try {
                            // Integer.valueOf throws NumberFormatException on a non-numeric city
                            // id, and only JSONException is caught here.
                            object.put("areaId", Integer.valueOf(city.getId()));
                            if (vote_type == 1) {
                                object.put("voteType", 1);
                            } else if (vote_type == 2) {
                                object.put("voteType", 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reloads the list for the chosen city; the result replaces datas through
                        // requestDataSuccess.
                        mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), object.toString());
                    }
                    @Override
                    public void onCancel() {
                        showToast("取消选择");
                    }
                });
                //显示
                mPicker.showCityPicker();
                break;

        }
    }
}
