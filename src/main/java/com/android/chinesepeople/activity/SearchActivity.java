/*
 * Search screen with two tag clouds, hot keywords and the user's past searches, above a results
 * list that takes their place while a search is shown. initData fetches both clouds through
 * SearchPresenter. onViewClicked, reached from the search button or from tapping a tag, posts the
 * typed keyword as a SearchBean JSON body. The presenter answers through the Search_Contract.View
 * callbacks, which refill hotSearchList, searchHistoryList or datalists in place and notify their
 * adapters. Clearing the search box swaps the results back for the tag clouds, and tapping a
 * result opens ArticleDetailActivity.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.ArticleListAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.bean.HotSearchResult;
import com.android.chinesepeople.bean.SearchBean;
import com.android.chinesepeople.bean.SearchHistoryResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.Search_Contract;
import com.android.chinesepeople.mvp.presenter.SearchPresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.SearchEditText;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 热搜榜、搜索Activity
 *
 */

public class SearchActivity extends BaseActivity<Search_Contract.View, SearchPresenter> implements Search_Contract.View {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.layout_search)
    SearchEditText layoutSearch;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.popular_search_flowlayout)
    TagFlowLayout popularSearchFlowlayout;
    @BindView(R.id.delete_history_record)
    ImageButton deleteHistoryRecord;
    @BindView(R.id.history_record_flowlayout)
    TagFlowLayout historyRecordFlowlayout;
    @BindView(R.id.search_record_layout)
    LinearLayout searchRecordLayout;
    @BindView(R.id.search_content_recycler)
    RecyclerView searchContentRecycler;
    private List<HotSearchResult>hotSearchList;
    private List<SearchHistoryResult>searchHistoryList;
    private TagAdapter hotSearchAdapter;
    private TagAdapter searchHistoryAdapter;
    private List<ArticleListResult>datalists;
    private ArticleListAdapter adapter;
    /**
     * Search scope: when mFromType is 2, mCatId is added to each search request as its category
     * id.
     */
    private int mFromType;
    private int mCatId;

    @Override
    public void initview() {

        Bundle bundle=getIntent().getExtras();
        // Extras are read under the keys "FormType" and "CatId"; without a bundle both fields keep
        // 0, so no category is applied.
        if (bundle!=null){
            mFromType=bundle.getInt("FormType");
            mCatId=bundle.getInt("CatId");
        }

        //用来动态加载每一个热门热搜item的布局
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // Both tag lists are created before their TagAdapters receive them; later updates clear
        // and refill these same objects instead of replacing them.
        if (hotSearchList==null){
            hotSearchList=new ArrayList<>();
        }
        if (searchHistoryList==null){
            searchHistoryList=new ArrayList<>();
        }
        //热搜榜数据适配器
        hotSearchAdapter=new TagAdapter<HotSearchResult>(hotSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, HotSearchResult item) {
                // The tag view is inflated without attaching it, with the flow layout passed only
                // for layout parameters.
                TextView tv= (TextView) mInflater.inflate(R.layout.popular_search_item_layout, popularSearchFlowlayout,false);
                tv.setText(item.getKeyword());
                return tv;
            }

        };
        popularSearchFlowlayout.setAdapter(hotSearchAdapter);
        popularSearchFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Fills the box and shows the results list. The search request is sent through the
                // search button's handler.
                layoutSearch.setText(hotSearchList.get(position).getKeyword());
                onViewClicked(searchBtn);
                // These switch to the results view even when the keyword is empty, in which case
                // onViewClicked sends no request.
                searchRecordLayout.setVisibility(View.GONE);
                searchContentRecycler.setVisibility(View.VISIBLE);
                return true;
            }
        });
        //历史搜索记录数据适配器
        searchHistoryAdapter=new TagAdapter<SearchHistoryResult>(searchHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryResult item) {
                TextView tv= (TextView) mInflater.inflate(R.layout.popular_search_item_layout, historyRecordFlowlayout,false);
                tv.setText(item.getKeyword());
                return tv;
            }

        };
        historyRecordFlowlayout.setAdapter(searchHistoryAdapter);
        historyRecordFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same flow as a hot tag: the stored keyword goes into the box and is searched
                // through onViewClicked.
                layoutSearch.setText(searchHistoryList.get(position).getKeyword());
                onViewClicked(searchBtn);
                searchRecordLayout.setVisibility(View.GONE);
                searchContentRecycler.setVisibility(View.VISIBLE);
                return true;
            }
        });
        layoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty case is handled: clearing the box shows the tag clouds again,
                // while typing changes nothing until the search button is pressed.
                if (TextUtils.isEmpty(layoutSearch.getText().toString())){
                    searchRecordLayout.setVisibility(View.VISIBLE);
                    searchContentRecycler.setVisibility(View.GONE);
                }
            }
        });

        if (datalists==null){
            datalists=new ArrayList<>();
        }

        searchContentRecycler.setFocusable(false);
        searchContentRecycler.setHasFixedSize(true);
        searchContentRecycler.setNestedScrollingEnabled(false);
        searchContentRecycler.setLayoutManager(new LinearLayoutManager(mcontext));
        adapter=new ArticleListAdapter(mcontext,datalists);
        searchContentRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ArticleListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int posstion) {
                LogUtils.i("position======="+posstion);
                // posstion indexes datalists directly, and a null entry opens nothing.
                ArticleListResult value = datalists.get(posstion);
                if (value!=null){
                    Bundle bundle=new Bundle();
                    bundle.putString("ArtId",value.getArtId());
                    // The detail screen gets the article id and a fixed area name.
                    bundle.putString("AreaName","太原");
                    readyGo(ArticleDetailActivity.class,bundle);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Both requests use the cached user from SingleInstance and an empty body; each answer
        // arrives in its own success or failure callback.
        UserInfo userInfo= SingleInstance.getInstance().getUser();
        mPresenter.requestHotSearchList("",userInfo.getUserId(),userInfo.getToken());
        mPresenter.requestSearchHistory("",userInfo.getUserId(),userInfo.getToken());
    }

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through SearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Shared by the three annotated views and also called directly by both tag listeners with
     * searchBtn, which is why it branches on the view id.
     */
    @OnClick({R.id.back_btn,R.id.search_btn, R.id.delete_history_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_btn:
                // An empty box sends nothing and keeps the current view.
                if (!TextUtils.isEmpty(layoutSearch.getText().toString())){
                    searchRecordLayout.setVisibility(View.GONE);
                    searchContentRecycler.setVisibility(View.VISIBLE);
                    UserInfo userInfo= SingleInstance.getInstance().getUser();
                    SearchBean searchBean=new SearchBean();
                    searchBean.setKeyword(layoutSearch.getText().toString());
                    // Only a screen opened with FormType 2 sets the category id; otherwise
                    // setCatId is not called.
                    if (mFromType==2){
                        searchBean.setCatId(mCatId);
                    }
                    String json=new Gson().toJson(searchBean);
                    mPresenter.requestSearch(json,userInfo.getUserId(),userInfo.getToken());
                }
                break;
            case R.id.delete_history_record:
                // Only the local history list is cleared and redrawn; no presenter request is
                // made, so the next requestSearchHistory answer refills it with whatever the
                // server returns.
                searchHistoryList.clear();
                searchHistoryAdapter.notifyDataChanged();
                break;
        }
    }

    @Override
    public void getHotSearchListSuccess(List<HotSearchResult> value) {
        // A null result keeps the current tags.
        if (value != null){
            hotSearchList.clear();
            hotSearchList.addAll(value);
            hotSearchAdapter.notifyDataChanged();
        }
    }

    @Override
    public void getHotSearchListField(String message) {
        showToast(message);
    }

    @Override
    public void getSearchHistorySuccess(List<SearchHistoryResult> value) {
        if (value != null){
            searchHistoryList.clear();
            searchHistoryList.addAll(value);
            searchHistoryAdapter.notifyDataChanged();
        }
    }

    @Override
    public void getSearchHistoryField(String message) {
        showToast(message);
    }

    @Override
    public void searchSuccess(List<ArticleListResult> value) {
        if (value != null){
            // A new result replaces the previous results rather than appending to them.
            datalists.clear();
            datalists.addAll(value);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchField(String message) {
        showToast(message);
    }


}
