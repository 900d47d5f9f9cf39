/*
 * Runs a search screen with two tag rows, a search box and a result list. The popular and history
 * rows are built from fixed string arrays. Tapping a tag puts its text in the box and calls
 * onViewClicked with the search button. For non-empty text that call hides the history block,
 * shows the list and sends the text to the presenter. The presenter answers through
 * getDataSuccess, which refills the list object the adapter was built on, or through
 * getDataFailed, which shows a toast. Tapping a result stores its id and opens the channel detail
 * screen with it.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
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
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.bean.ListeningBooksMainBean;
import com.android.chinesepeople.mvp.contract.ListeningBooksSerch_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksSearchPresenter;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.SearchEditText;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：书籍搜索
 */
public class ListeningBooksSearchActivity extends BaseActivity<ListeningBooksSerch_Contract.View, ListeningBooksSearchPresenter> implements ListeningBooksSerch_Contract.View {


    /**
     * The view fields are filled by the ListeningBooksSearchActivity_ViewBinding constructor and
     * set back to null by its unbind, so they are usable only between those two calls.
     */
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

    /**
     * The tag click handlers index these arrays by the tapped position, so each row's adapter must
     * be built over the same array its handler reads.
     */
    private String[] popularSearchs = new String[]{"红楼梦", "上下五千年", "古代戏剧", "中医", "京剧", "四大名著", "姓氏的起源", "毛泽东"};
    /**
     * The delete button swaps this field for an empty array. The history tag handler reads the
     * field, not a copy, so it always indexes the array currently shown.
     */
    private String[] historyRecords = new String[]{"水浒传", "女娲补天", "古代四大发明", "山西美食", "古代教育", "秦始皇", "笑话", "趣游"};
    private List<ArticleListResult> datalists;
    private BaseRecyclerAdapter mAdapter;
    /**
     * The adapter is built over this exact list object. getDataSuccess and the item click handler
     * both rely on it never being reassigned, only cleared and refilled.
     */
    private List<ListeningBooksMainBean.ListZjRmtjBean> dataList = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_listening_books_search;
    }

    @Override
    public void initview() {
        layoutSearch.setHint("请输入名称");
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Each tag inflates its own TextView with attachToRoot false, leaving the flow layout to
        // add it as a child.
        popularSearchFlowlayout.setAdapter(new TagAdapter<String>(popularSearchs) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.popular_search_item_layout,
                        popularSearchFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // Returning true marks the click handled. The search request is sent through the search
        // button's handler.
        popularSearchFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting non-empty text fires the TextWatcher without changing visibility.
                // onViewClicked then takes the search branch because it switches on searchBtn's
                // id.
                layoutSearch.setText(popularSearchs[position]);
                onViewClicked(searchBtn);
                //数据相关 隐藏历史搜索，显示搜索列表
                searchRecordLayout.setVisibility(View.GONE);
                searchContentRecycler.setVisibility(View.VISIBLE);
                return true;
            }
        });

        historyRecordFlowlayout.setAdapter(new TagAdapter<String>(historyRecords) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.popular_search_item_layout,
                        historyRecordFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        historyRecordFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                layoutSearch.setText(historyRecords[position]);
                onViewClicked(searchBtn);
                //数据相关 隐藏历史搜索，显示搜索列表
                searchRecordLayout.setVisibility(View.GONE);
                searchContentRecycler.setVisibility(View.VISIBLE);
                return true;
            }
        });

        // Only an emptied box changes anything, showing the history block and hiding the results.
        // Typing text changes no visibility until a tag or the search button is used.
        layoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit that leaves the box empty runs this, including deleting the last
                // character by hand.
                if (TextUtils.isEmpty(layoutSearch.getText().toString())) {
                    searchRecordLayout.setVisibility(View.VISIBLE);
                    searchContentRecycler.setVisibility(View.GONE);
                }
            }
        });

        if (datalists==null){
            datalists=new ArrayList<ArticleListResult>();
        }
        // Up to 200 scrolled-off rows are kept and reattached without calling convert again.
        searchContentRecycler.setItemViewCacheSize(200);
        searchContentRecycler.setHasFixedSize(true);
        // With nested scrolling off, this list does not pass its scroll to a scrolling parent.
        searchContentRecycler.setNestedScrollingEnabled(false);
        // convert fills one row from a bean. For example, popularity 1200 and program count 30
        // show as "1200次" and "共30集".
        mAdapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListZjRmtjBean>(mcontext,dataList,R.layout.item_child_listening_books1) {
            @Override
            public void convert(BaseRecyclerHolder helper, ListeningBooksMainBean.ListZjRmtjBean item, int position, boolean isScrolling) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_description, item.getDescription());
                helper.setText(R.id.tv_listen_num, item.getPopularity()+"次");
                helper.setText(R.id.tv_listen_program_count, "共"+item.getProgramCount()+"集");
                helper.setImageByUrl(mcontext, R.id.img_item, item.getZjPic());
            }
        };
        RecyclerManager.LinearLayoutManager(mcontext, searchContentRecycler, RecyclerView.VERTICAL);
        RecyclerManager.addItemDecoration(searchContentRecycler, getResources().getColor(R.color.bg_color));
        searchContentRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View convertView, int position) {
                // The position indexes dataList, the list the adapter shows. A zjId that is not
                // numeric makes Integer.valueOf throw NumberFormatException.
                int zjId=Integer.valueOf(dataList.get(position).getZjId());
                // The same id is stored through QTSPUtils and also passed to the next screen under
                // the "channelId" key.
                QTSPUtils.setChannelId(zjId);
                Bundle bundle = new Bundle();
                bundle.putInt("channelId", zjId);
                readyGo(ListeningBooksChannelDetailActivity.class,bundle);
            }
        });

    }


    @Override
    public void initData() {

    }

    @Override
    public ListeningBooksSearchPresenter initPresenter() {
        return new ListeningBooksSearchPresenter();
    }

    /**
     * Besides real clicks on the three bound views, the tag handlers call this method directly
     * with searchBtn.
     */
    @OnClick({R.id.back_btn, R.id.delete_history_record, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.delete_history_record:
                //清空历史数据
                historyRecords = new String[]{

                };
                historyRecordFlowlayout.setAdapter(new TagAdapter<String>(historyRecords) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(ListeningBooksSearchActivity.this)
                                .inflate(R.layout.popular_search_item_layout, historyRecordFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                break;
            case R.id.search_btn:
                String s = layoutSearch.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text, so text made only of
                // spaces is still sent.
                if (!TextUtils.isEmpty(s)) {
                    //数据相关 隐藏历史搜索，显示搜索列表
                    searchRecordLayout.setVisibility(View.GONE);
                    searchContentRecycler.setVisibility(View.VISIBLE);
                    // The typed text is stored under "name", and GsonUtils.GsonString serializes
                    // the map into the string passed to getData.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("name", s);
                    mPresenter.getData(GsonUtils.GsonString(map));
                } else {
                    ToastUtils.showShortToast(mcontext, "请输入名称");
                }
                break;
        }
    }


    @Override
    public void getDataSuccess(String msg, List<ListeningBooksMainBean.ListZjRmtjBean> mdata) {
        // Clearing and refilling the list in place keeps the adapter's reference valid. An empty
        // mdata leaves an empty list shown.
        dataList.clear();
        dataList.addAll(mdata);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailed(String msg) {
        // On failure dataList is untouched, so the previous results stay on screen.
        ToastUtils.showShortToast(mcontext, msg);
    }
}
