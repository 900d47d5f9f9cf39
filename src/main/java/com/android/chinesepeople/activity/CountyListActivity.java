/*
 * Lists the sub-areas of an area handed over by the previous screen and reports the user's choice.
 * initData reads the source type and parent area from the Intent extras and asks the presenter for
 * the children of that area's code and level. The success callback refills the list with a leading
 * "全部" row and refreshes the adapter built in initview. Tapping a row broadcasts the chosen area
 * under an action picked by the source type, then returns to the matching screen.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AreaInfoBean;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.CountyList_Contract;
import com.android.chinesepeople.mvp.presenter.CountyListPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountyListActivity extends BaseActivity<CountyList_Contract.View, CountyListPresenter> implements CountyList_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private BaseRecyclerAdapter adapter;
    private List<AreaInfoListResult> datalists;
    /**
     * Source of the request. The values 1, 2 and 3 each select a broadcast action and a target
     * activity; any other value makes a row tap do nothing.
     */
    private int fromType = 0;
    /**
     * Parent area, which is sent in place of the "全部" row at position 0.
     */
    private AreaInfoListResult areaInfo;

    @Override
    public int initContentView() {
        return R.layout.activity_county_list;
    }

    @Override
    public void initData() {
        // Requires the extras "FromType" and "AreaInfo".
        Bundle bundle = getIntent().getExtras();
        fromType = bundle.getInt("FromType");
        areaInfo = (AreaInfoListResult) bundle.getSerializable("AreaInfo");
        // Only the area code and level are copied into the request body, which Gson serializes to
        // JSON.
        AreaInfoBean areaInfoBean = new AreaInfoBean();
        areaInfoBean.setAreaCode(areaInfo.getAreaCode());
        areaInfoBean.setLevel(areaInfo.getLevel());
        Gson gson = new Gson();
        String AreaInfoJson = gson.toJson(areaInfoBean).toString();
        mPresenter.requestAreaInfoData(AreaInfoJson, SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));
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
        // This list is handed to the adapter. The success callback then changes it in place and
        // calls notifyDataSetChanged rather than replacing it.
        if (datalists == null) {
            datalists = new ArrayList<>();
        }
        adapter = new BaseRecyclerAdapter<AreaInfoListResult>(mcontext, datalists, R.layout.city_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, AreaInfoListResult item, int position, boolean isScrolling) {
                holder.setText(R.id.city_text, item.getAreaName());
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                // All three branches follow one pattern. Position 0 is the added "全部" row, which
                // has only a name, so the parent areaInfo is sent instead; any other position
                // sends that row's area. For example, with three sub-areas returned, positions 1
                // to 3 send those areas and position 0 sends the parent.
                if (fromType == 1) {
                    Intent intent = new Intent();
                    intent.setAction("switching_location_mian");
                    if (position == 0) {
                        intent.putExtra("AreaInfo", areaInfo);
                    } else {
                        intent.putExtra("AreaInfo", (Serializable) datalists.get(position));
                    }
                    sendBroadcast(intent);
                    Intent intent2 = new Intent(mcontext, MainActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP brings back an existing MainActivity in
                    // the task and finishes the screens above it, rather than stacking a new copy.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent2);
                } else if (fromType == 2) {
                    Intent intent = new Intent();
                    intent.setAction("switching_location_person_info");
                    if (position == 0) {
                        intent.putExtra("AreaInfo", areaInfo);
                    } else {
                        intent.putExtra("AreaInfo", (Serializable) datalists.get(position));
                    }
                    sendBroadcast(intent);
                    Intent intent2 = new Intent(mcontext, PersonInfomationActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent2);

                } else if (fromType == 3) {
                    Intent intent = new Intent();
                    intent.setAction("switching_location_care_place");
                    if (position == 0) {
                        intent.putExtra("AreaInfo", areaInfo);
                    } else {
                        intent.putExtra("AreaInfo", (Serializable) datalists.get(position));
                    }
                    sendBroadcast(intent);
                    Intent intent2 = new Intent(mcontext, CarePlaceActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent2);
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public CountyListPresenter initPresenter() {
        return new CountyListPresenter();
    }

    @Override
    public void getAreaInfoDataSuccess(List<AreaInfoListResult> areaInfoListResults) {
        // A null result leaves the current rows untouched. Otherwise the list is replaced and "全部"
        // is inserted at index 0, which shifts every returned area down by one position.
        if (areaInfoListResults != null) {
            datalists.clear();
            datalists.addAll(areaInfoListResults);
            AreaInfoListResult areaInfoListResult = new AreaInfoListResult();
            areaInfoListResult.setAreaName("全部");
            datalists.add(0, areaInfoListResult);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAreaInfoDataFailed(String data) {
        // The failure text is shown to the user exactly as given.
        showToast(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity once the base onCreate has returned.
        ButterKnife.bind(this);
    }

}
