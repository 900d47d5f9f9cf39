/*
 * Lets the user pick a region. On start it asks the presenter for the top-level area list and
 * shows the areas as tappable tags. Typing in the search box swaps the tags for a list of
 * fuzzy-search matches, also fetched through the presenter. Tapping a tag opens CityListActivity
 * with the chosen area. Tapping a match, or the default entry, broadcasts the chosen area and
 * brings forward the screen that fromType names. The integer fromType, read from the launching
 * extras, decides the title, whether the hot-search row shows, and which broadcast action and
 * screen a match goes to.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AreaInfoBean;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.ProvinceList_Contract;
import com.android.chinesepeople.mvp.presenter.ProvinceListPresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.SearchEditText;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 城际信息选择界面
 */
public class ProvinceListActivity extends BaseActivity<ProvinceList_Contract.View, ProvinceListPresenter>
    implements ProvinceList_Contract.View {

    TitleBar titleBar;
    SearchEditText layoutProvinceSearch;
    TagFlowLayout cityFlowlayout;
    RecyclerView fuzzySearchListRecycler;
    LinearLayout hotSearchLayout; //热门搜索栏目

    /**
     * Top-level areas from the last successful area request. The list is replaced on each success
     * and is indexed by tag position when a tag is tapped.
     */
    private List<AreaInfoListResult> datalists;
    /**
     * Current fuzzy-search matches. This is the list passed to mFuzzySearchAdapter, and search
     * results are written into it in place rather than by assigning a new list.
     */
    private List<AreaInfoListResult> fuzzySearchList;
    private BaseRecyclerAdapter mFuzzySearchAdapter;

    private TagAdapter mAdapter;
    /**
     * Stays 0 until initData reads the FromType extra. A value of 0, or any value outside 1–3,
     * makes match taps do nothing; any value other than 1 hides the hot-search row.
     */
    private int fromType = 0; //1:主界面  2:个人信息界面  3:关注地点界面

    @Override
    public int initContentView() {
        return R.layout.activity_province_list;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        // A fromType of 1 or 2 gives the select-city title. Anything else, including 0 if this
        // runs while fromType is still unset, gives the add-city title.
        if (fromType == 1 || fromType == 2) {
            titleBar.setTitle("选择城市");
        } else {
            titleBar.setTitle("添加城市");
        }

        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The lists are created only when still null, so the adapters built below never receive a
        // null list even before any result arrives.
        if (fuzzySearchList == null) {
            fuzzySearchList = new ArrayList<>();
        }

        if (datalists == null) {
            datalists = new ArrayList<>();
        }

        mFuzzySearchAdapter = new BaseRecyclerAdapter<AreaInfoListResult>(
            mcontext, fuzzySearchList, R.layout.city_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final AreaInfoListResult data, final int position, boolean isScrolling) {
                holder.setText(R.id.city_text, data.getMergerName());
            }
        };

        // A match tap sends the tapped AreaInfoListResult as the AreaInfo extra on a broadcast
        // whose action depends on fromType (1 main, 2 person info, 3 care place). It then starts
        // the matching activity with CLEAR_TOP and SINGLE_TOP, so an existing instance in the task
        // is brought forward, the activities above it are finished, and it receives the intent
        // instead of being recreated.
        mFuzzySearchAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (fromType == 1) {
                    Intent cityIntent = new Intent("switching_location_mian");
                    cityIntent.putExtra("AreaInfo", (Serializable) fuzzySearchList.get(position));
                    sendBroadcast(cityIntent);

                    final Intent intent = new Intent(mcontext, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else if (fromType == 2) {
                    Intent cityIntent = new Intent("switching_location_person_info");
                    cityIntent.putExtra("AreaInfo", (Serializable) fuzzySearchList.get(position));
                    sendBroadcast(cityIntent);

                    final Intent intent = new Intent(mcontext, PersonInfomationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else if (fromType == 3) {
                    Intent cityIntent = new Intent("switching_location_care_place");
                    cityIntent.putExtra("AreaInfo", (Serializable) fuzzySearchList.get(position));
                    sendBroadcast(cityIntent);

                    final Intent intent = new Intent(mcontext, CarePlaceActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
        fuzzySearchListRecycler.setFocusable(false);
        // setHasFixedSize tells RecyclerView that adapter changes will not alter the list view's
        // own size, so refreshing matches does not trigger a relayout of the list's bounds.
        fuzzySearchListRecycler.setHasFixedSize(true);
        fuzzySearchListRecycler.setNestedScrollingEnabled(false);

        fuzzySearchListRecycler.setLayoutManager(new LinearLayoutManager(mcontext));
        fuzzySearchListRecycler.setAdapter(mFuzzySearchAdapter);

        layoutProvinceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores the default view: matches hidden, tag cloud shown, and the
                // hot-search row shown only when fromType is 1. Any non-empty text, even one
                // character, hides both and sends a fuzzy-search request with the full current
                // text plus the stored user id and token, so every edit sends its own request.
                if (String.valueOf(s).isEmpty()) {
                    fuzzySearchListRecycler.setVisibility(View.GONE);
                    if (fromType == 1) {
                        hotSearchLayout.setVisibility(View.VISIBLE);
                    } else {
                        hotSearchLayout.setVisibility(View.GONE);
                    }
                    cityFlowlayout.setVisibility(View.VISIBLE);
                } else {
                    fuzzySearchListRecycler.setVisibility(View.VISIBLE);
                    hotSearchLayout.setVisibility(View.GONE);
                    cityFlowlayout.setVisibility(View.GONE);
                    mPresenter.requestFuzzySearch(String.valueOf(s), SingleInstance.getInstance().getUserId(ProvinceListActivity.this)
                        , SingleInstance.getInstance().getToken(ProvinceListActivity.this));
                }
            }
        });
    }

    @Override
    public void initData() {
        // The launching intent must carry an extras bundle; if the FromType key is missing, getInt
        // reads it as 0.
        fromType = getIntent().getExtras().getInt("FromType");
        LogUtils.e("fromType:" + fromType);

        if (fromType == 1) {
            hotSearchLayout.setVisibility(View.VISIBLE);
        } else {
            hotSearchLayout.setVisibility(View.GONE);
        }

        // The area request body is the JSON form of an AreaInfoBean with area code 100000 and
        // level 0, sent with the user id and token. The reply arrives in getAreaInfoDataSuccess or
        // getAreaInfoDataFailed.
        AreaInfoBean bean = new AreaInfoBean();
        bean.setAreaCode(100000);
        bean.setLevel(0);

        Gson gson = new Gson();
        String data = gson.toJson(bean).toString();
        mPresenter.requestAreaInfoData(data, SingleInstance.getInstance().getUserId(this)
            , SingleInstance.getInstance().getToken(this));
    }

    @Override
    public ProvinceListPresenter initPresenter() {
        return new ProvinceListPresenter();
    }

    /**
     * 城市信息
     */
    @Override
    public void getAreaInfoDataSuccess(List<AreaInfoListResult> data) {
        LogUtils.e("size:" + data.size());
        // Each tag shows one area name from datalists. The tag click handler reads datalists by
        // the same position, and each success rebuilds the adapter over the new list, so tag
        // positions and list entries stay aligned.
        datalists = data;

        final LayoutInflater mInflater = LayoutInflater.from(this);
        mAdapter = new TagAdapter<AreaInfoListResult>(datalists) {
            @Override
            public View getView(FlowLayout parent, int position, AreaInfoListResult o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.popular_search_item_layout,
                    cityFlowlayout, false);
                tv.setText(o.getAreaName());
                return tv;
            }
        };
        cityFlowlayout.setAdapter(mAdapter);

        cityFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The tapped area and the current fromType are passed on to CityListActivity.
                // Returning true marks the tap as handled.
                Bundle bundle = new Bundle();
                bundle.putInt("FromType", fromType);
                bundle.putSerializable("AreaInfo", (Serializable) datalists.get(position));
                readyGo(CityListActivity.class, bundle);

                return true;
            }
        });
    }

    @Override
    public void getAreaInfoDataFailed(String desc) {
        // A failure only shows the message; the tag cloud keeps whatever it showed before.
        showToast(desc);
    }

    /**
     * 获取模糊搜索
     * @param data
     */
    @Override
    public void getFuzzySearchSuccess(List<AreaInfoListResult> data) {
        // A null result is ignored and the previous matches stay on screen. Otherwise the list is
        // cleared and refilled, and the whole adapter is refreshed.
        if (data != null) {
            fuzzySearchList.clear();
            fuzzySearchList.addAll(data);
            mFuzzySearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFuzzySearchFailed(String desc) {
        showToast(desc);
    }

    /**
     * Handles only the tv_default view. Whatever fromType is, it broadcasts on the main-screen
     * action an AreaInfoListResult whose only set field is the area name 全国, then brings
     * MainActivity forward with the same flags a fromType 1 match uses.
     */
    public void addcityOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_default:
                Intent cityIntent = new Intent();
                cityIntent.setAction("switching_location_mian");
                AreaInfoListResult infoBean = new AreaInfoListResult();
                infoBean.setAreaName("全国");
                cityIntent.putExtra("AreaInfo", infoBean);
                sendBroadcast(cityIntent);

                final Intent intent = new Intent(mcontext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }
}
