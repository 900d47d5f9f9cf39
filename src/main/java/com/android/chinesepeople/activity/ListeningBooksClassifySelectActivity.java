/*
 * Shows a filterable, paged list of listening-book albums: a horizontal row of classifications
 * loaded from the presenter, a fixed row of three charge-type labels, and a vertical album list.
 * initData requests the classifications for the id passed in the intent extras. When they arrive,
 * the first attributeId is selected and albums are requested. Changing a filter or pulling to
 * refresh restarts at page 1 and replaces the list; loading more increases pageIndex and appends,
 * and a failed load-more rolls the page back. Tapping an album opens its channel detail.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ListeningBooksClassifySelectBean;
import com.android.chinesepeople.bean.ListeningBooksMainBean;
import com.android.chinesepeople.mvp.contract.ListeningBooksClassifySelect_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksClassifySelectPresenter;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 听书中分类的二级  选择条件页面
 */

public class ListeningBooksClassifySelectActivity extends BaseActivity<ListeningBooksClassifySelect_Contract.View, ListeningBooksClassifySelectPresenter> implements ListeningBooksClassifySelect_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.rv_classify_select)
    RecyclerView rvClassifySelect; //分类选择
    @BindView(R.id.rv_cost_type_select)
    RecyclerView rvCostTypeSelect; //收费类型选择
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    private BaseRecyclerAdapter classifySelectAdapter, costTypeSelectAdapter;
    private BaseRecyclerAdapter mAdapter;
    private List<ListeningBooksClassifySelectBean> classifyDataList = new ArrayList<>();
    private List<ListeningBooksMainBean.ListZjRmtjBean> dataList = new ArrayList<>();
    private List<String> costTypeDataList = new ArrayList<>();

    /**
     * Index of the highlighted classification. It starts at 0 to match the first entry, which
     * getDataSuccess selects.
     */
    int classifySelectPosition = 0;
    String mId;
    /**
     * Index of the highlighted charge-type label, kept in step with isFree: position p sends
     * isFree p + 1, so the initial 0 matches the initial "1".
     */
    int costTypeSelectPosition = 0;
    /**
     * 1-based page sent by getSecondData. Refresh and filter changes reset it to 1, load-more
     * increments it, and a failed load-more decrements it again.
     */
    int pageIndex = 1;
    String attributeId;
    private String isFree = "1";
    /**
     * Tells getSecondDataSuccess whether to replace dataList (true) or append to it (false). It is
     * set just before each request.
     */
    boolean isRefresh = false;

    @Override
    public int initContentView() {
        return R.layout.activity_listening_books_classify_select;
    }

    @Override
    public void initview() {

        // 获取上个页面传过来的值
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // 栏目名称
            String titleName = bundle.getString("titleName");
            mId = bundle.getString("id");

            titleBar.setImmersive(true);
            titleBar.setTitle(titleName);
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
        }
        setAdapter();
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        // 分类选择
        RecyclerManager.LinearLayoutManager(mcontext, rvClassifySelect, LinearLayout.HORIZONTAL);
        // The row whose position equals classifySelectPosition is drawn red and the others use the
        // normal colour, so a click must call notifyDataSetChanged to repaint both the old and the
        // new row.
        classifySelectAdapter = new BaseRecyclerAdapter<ListeningBooksClassifySelectBean>(mcontext, classifyDataList, R.layout.item_listening_books_classify_select) {
            @Override
            public void convert(final BaseRecyclerHolder helper, ListeningBooksClassifySelectBean item, int position, boolean isScrolling) {
                TextView tvTitle = (TextView) helper.getView(R.id.tv_title);

                tvTitle.setText(item.getAttributeName());
                if (classifySelectPosition == position) {
                    tvTitle.setTextColor(ListeningBooksClassifySelectActivity.this.getResources().getColor(R.color.red));
                } else {
                    tvTitle.setTextColor(ListeningBooksClassifySelectActivity.this.getResources().getColor(R.color.common_text_title_color));
                }

            }
        };
        rvClassifySelect.setAdapter(classifySelectAdapter);
        classifySelectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                classifySelectPosition = position;
                classifySelectAdapter.notifyDataSetChanged();
                // The clicked row's attributeId becomes the album filter. The page resets to 1,
                // and isRefresh makes the reply replace the current list.
                attributeId = classifyDataList.get(position).getAttributeId();
                pageIndex = 1;
                isRefresh = true;
                getSecondData();
            }
        });

        // 收费类型选择
        costTypeDataList.add("全部");
        costTypeDataList.add("免费");
        costTypeDataList.add("付费");
        RecyclerManager.LinearLayoutManager(mcontext, rvCostTypeSelect, LinearLayout.HORIZONTAL);
        costTypeSelectAdapter = new BaseRecyclerAdapter<String>(mcontext, costTypeDataList, R.layout.item_listening_books_classify_select) {
            @Override
            public void convert(final BaseRecyclerHolder helper, String item, int position, boolean isScrolling) {
                TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
                tvTitle.setText(item);
                if (costTypeSelectPosition == position) {
                    tvTitle.setTextColor(ListeningBooksClassifySelectActivity.this.getResources().getColor(R.color.red));
                } else {
                    tvTitle.setTextColor(ListeningBooksClassifySelectActivity.this.getResources().getColor(R.color.common_text_title_color));
                }

            }
        };
        rvCostTypeSelect.setAdapter(costTypeSelectAdapter);
        costTypeSelectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                costTypeSelectPosition = position;
                costTypeSelectAdapter.notifyDataSetChanged();
                // Maps the position to a string code: 0 (全部) gives "1", 1 (免费) gives "2", 2 (付费)
                // gives "3". The label order above therefore matters.
                isFree = position + 1 + "";
                pageIndex = 1;
                isRefresh = true;
                getSecondData();

            }
        });

        RecyclerManager.LinearLayoutManager(mcontext, rvClassify, LinearLayout.VERTICAL);
        RecyclerManager.addItemDecoration(rvClassify, getResources().getColor(R.color.milky_white));
        mAdapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListZjRmtjBean>(mcontext, dataList, R.layout.item_child_listening_books1) {
            @Override
            public void convert(final BaseRecyclerHolder helper, ListeningBooksMainBean.ListZjRmtjBean item, int position, boolean isScrolling) {

                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_description, item.getDescription());
                helper.setText(R.id.tv_listen_num, item.getPopularity() + "次");
                helper.setText(R.id.tv_listen_program_count, "共" + item.getProgramCount() + "集");
                helper.setImageByUrl(ListeningBooksClassifySelectActivity.this.mcontext, R.id.img_item, item.getZjPic());
            }
        };
        rvClassify.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The album id arrives as a string and is parsed with Integer.valueOf, which
                // throws NumberFormatException if it is not a decimal integer. The parsed id is
                // saved through QTSPUtils and also passed to the detail screen under "channelId".
                int channelId = Integer.valueOf(dataList.get(position).getZjId());
                QTSPUtils.setChannelId(channelId);
                Bundle bundle = new Bundle();
                bundle.putInt("channelId", channelId);
                readyGo(ListeningBooksChannelDetailActivity.class,bundle);

            }
        });


        // 下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                isRefresh = true;
                getSecondData();
            }
        });

        //上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased before any result arrives; getSecondDataFailed steps it
                // back if the request fails.
                pageIndex++;
                isRefresh = false;
                getSecondData();
            }
        });
    }


    @Override
    public void initData() {
        // 获取分类
        Map<String, String> map = new HashMap<>();
        // The classification request carries only the id, serialized to JSON; the reply arrives in
        // getDataSuccess or getDataFailed.
        map.put("lmglId", mId);
        mPresenter.getData(GsonUtils.GsonString(map));
    }

    /**
     * 获取二级列表
     */
    private void getSecondData() {
        // Builds the album query from the current filter state: page size fixed at 10, pageIndex,
        // the intent id, isFree, the selected attributeId and an empty flag, all sent to the
        // presenter as one JSON string.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("lmglId", mId);
        map.put("isFree", isFree);
        map.put("attributeId", attributeId);
        map.put("flag", "");
        mPresenter.getSecondData(GsonUtils.GsonString(map));
    }

    @Override
    public ListeningBooksClassifySelectPresenter initPresenter() {
        return new ListeningBooksClassifySelectPresenter();
    }

    @Override
    public void getDataSuccess(String msg, List<ListeningBooksClassifySelectBean> list) {

        // If IsNull.hasValue rejects the list, the old classifications stay and no album request
        // is made.
        if (IsNull.hasValue(list)) {
            classifyDataList.clear();
            classifyDataList.addAll(list);
            classifySelectAdapter.notifyDataSetChanged();
            // The first classification becomes the filter, which matches classifySelectPosition 0.
            // On the first load pageIndex is 1 and isRefresh is false, so the reply is appended to
            // the still empty list.
            attributeId = list.get(0).getAttributeId();
            getSecondData();
        }
    }

    @Override
    public void getDataFailed(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
    }

    @Override
    public void getSecondDataSuccess(String msg, List<ListeningBooksMainBean.ListZjRmtjBean> list) {
        // Example: after pages 1 and 2 the list holds 20 items, and a refresh reply of 10 brings
        // it back to 10.
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Both finish calls run whichever gesture started the request, so whichever indicator is
        // showing stops.
        mSmartRefreshLayout.finishRefresh();//传入false表示刷新失败
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getSecondDataFailed(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
        // Only a failed load-more is undone. If page 3 fails, pageIndex goes back to 2 so the next
        // pull-up asks for page 3 again; a failed refresh keeps page 1.
        if (!isRefresh && pageIndex > 1) {
            pageIndex--;
        }
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
