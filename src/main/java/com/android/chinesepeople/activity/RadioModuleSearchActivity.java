/*
 * Runs a keyword search over stations within one type code and shows the paged results in a list
 * that supports pull-to-refresh and load-more. The type code and screen title come from the
 * launching intent. The search button stores the trimmed text in queryStr, resets pageNo to 0 and
 * calls request(), which serialises a page request with Gson and hands it to the presenter. The
 * presenter answers through success or onError. queryStr and pageNo are the state shared by the
 * search, refresh and load-more paths, and tapping a row opens the station detail screen for its
 * pid.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.HotRecomAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.bean.PageRequestHotRecomBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.mvp.contract.RadioModuleSearchActivity_Contract;
import com.android.chinesepeople.mvp.presenter.RadioModuleSearchActivityPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields without modifiers are set from the layout by RadioModuleSearchActivity_ViewBinding and
 * stay null until that binding has run.
 */
public class RadioModuleSearchActivity extends BaseActivity<RadioModuleSearchActivity_Contract.View, RadioModuleSearchActivityPresenter> implements RadioModuleSearchActivity_Contract.View {
    TitleBar titleBar;
    public ListView hot_recom_list;
    /**
     * Backing list shared with the adapter, so success must change this same instance and then
     * call notifyDataSetChanged for the rows to update.
     */
    List<HotRecomBean> hot_recom_list_list;
    HotRecomAdapter hot_recom_list_adapter;
    EditText radio_search_et;
    Button fsm_search_btn;
    SmartRefreshLayout smartLayout;

    private String title;

    /**
     * Starts empty so that a refresh or load-more before any search falls into the early return in
     * request() and only stops the indicators.
     */
    private String queryStr = "";
    /**
     * Zero-based index of the next page to fetch; it grows only after a non-empty page arrives, so
     * an empty or failed load-more asks for the same page again.
     */
    private int pageNo = 0;
    private int typecode = 0;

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
    public int initContentView() {
        return R.layout.activity_radio_module_search;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // Falls back to 0 when the launching intent carries no type code.
        typecode = intent.getIntExtra("typecode", 0);
        titleBar.setTitle(title);
        // The list and adapter must exist before the listeners are attached, because the item
        // click reads rows back through the adapter.
        initChannelList();
        addListener();
    }

    private void addListener() {
        hot_recom_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on HotRecomAdapter returning HotRecomBean items from
                // getItemAtPosition.
                HotRecomBean item = (HotRecomBean) parent.getItemAtPosition(position);
                goStationDetail(item.getPid());
            }
        });

        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current pageNo, which success has already moved past the
                // last page shown.
                request();
            }
        });
        //刷新
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 0 makes success clear the old rows before adding the fresh
                // ones.
                pageNo = 0;
                request();
            }
        });
    }

    /**
     * The station id travels to StationDetailActivity under the "pid" key.
     */
    private void goStationDetail(int channelId){
        Bundle extras = new Bundle();
        extras.putInt("pid", channelId);
        readyGo(StationDetailActivity.class,extras);
    }

    private void initChannelList() {

        hot_recom_list_list = new ArrayList<>();
        hot_recom_list_adapter = new HotRecomAdapter(RadioModuleSearchActivity.this,hot_recom_list_list);
        hot_recom_list.setAdapter(hot_recom_list_adapter);
    }

    /**
     * Reached only through the listener that RadioModuleSearchActivity_ViewBinding puts on
     * fsm_search_btn.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fsm_search_btn: {
                searchAction();
            }
            break;

        }
    }

    private void searchAction() {
        // Blank or whitespace-only input is ignored, so the previous query and its results stay as
        // they are.
        if (TextUtils.isEmpty(radio_search_et.getText().toString().trim())) return;

        queryStr = radio_search_et.getText().toString().trim();
        /*刷新*/
        pageNo = 0;
        // pageNo is reset first so that the new query's results replace the old list instead of
        // being appended to it.
        request();
    }

    @Override
    public RadioModuleSearchActivityPresenter initPresenter() {
        return new RadioModuleSearchActivityPresenter();
    }

    /**
     * Returns true only for a non-null, non-empty list.
     */
    public boolean checkListValidate(List<?> list) {
        if (list == null || list.isEmpty()) return false;
        return true;
    }

    @Override
    public void success(List<HotRecomBean> histotyBeanList) {

        // Both indicators are stopped because the same callback serves refresh, load-more and
        // button searches.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();

        // The list is cleared before the payload is checked, so a first page with no hits still
        // empties the old results. For example, with pageNo 0 and an empty reply, the list is
        // cleared, the no-data toast is shown and the adapter redraws an empty list.
        if (pageNo == 0) hot_recom_list_list.clear();
        if (checkListValidate(histotyBeanList)) {
            hot_recom_list_list.addAll(histotyBeanList);
            hot_recom_list_adapter.notifyDataSetChanged();
            // For example, after a first page of 10 rows pageNo becomes 1, so the next load-more
            // asks for page 1.
            pageNo++;
        } else {
            if (pageNo == 0) {
                showToast("查询无数据");
                hot_recom_list_adapter.notifyDataSetChanged();
            } else {
                // A later page that comes back empty leaves the list and pageNo unchanged.
                showToast("没有更多数据");
            }
        }
    }

    @Override
    public void onError(Response<ResponseBean<List<HotRecomBean>>> response) {
        // An error callback that still carries HTTP 200 is treated as an empty result through
        // success(null). Any other failure only stops the indicators.
        if (response.getRawResponse() != null) {
            if (response.getRawResponse().code() == 200) {
                success(null);//返回数据为空
            }
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    private void request() {
        // Guards refresh and load-more, which can fire before any search text has been stored.
        if (queryStr == null || TextUtils.isEmpty(queryStr.trim())) {
            smartLayout.finishRefresh();
            smartLayout.finishLoadMore();
            return;
        }

        PageRequestHotRecomBean pageRequestCartequeryBean = new PageRequestHotRecomBean();
        pageRequestCartequeryBean.setTypecode(typecode);
        // The same query text is sent as title, customtitle and description, with a fixed page
        // size of 10.
        pageRequestCartequeryBean.setTitle(queryStr);
        pageRequestCartequeryBean.setCustomtitle(queryStr);
        pageRequestCartequeryBean.setDescription(queryStr);
        pageRequestCartequeryBean.setPageSize(10);
        pageRequestCartequeryBean.setPageNo(pageNo);
        mPresenter.requestData(new Gson().toJson(pageRequestCartequeryBean));
    }
}
