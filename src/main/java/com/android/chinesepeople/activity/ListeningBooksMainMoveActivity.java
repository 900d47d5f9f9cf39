/*
 * Shows a paged vertical list of items for one category, chosen by the flag and title in the
 * intent extras, and opens a channel detail screen when an item is tapped. initview sets up the
 * title bar and calls setAdapter, which builds the adapter over dataList and installs the refresh
 * and load-more listeners. initData and both listeners go through getData, which sends pageIndex,
 * a page size of 10 and flag to the presenter. The presenter answers through getDataSuccess or
 * getDataFailed, which read isRefresh to decide whether to replace or extend the list and whether
 * to roll pageIndex back.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ListeningBooksMainBean;
import com.android.chinesepeople.mvp.contract.ListeningBooksMainMove_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksMainMovePresenter;
import com.android.chinesepeople.utils.GsonUtils;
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

public class ListeningBooksMainMoveActivity extends BaseActivity<ListeningBooksMainMove_Contract.View, ListeningBooksMainMovePresenter> implements ListeningBooksMainMove_Contract.View{

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private BaseRecyclerAdapter mAdapter;
    /**
     * Mutated in place and never reassigned, so it stays the same object handed to the adapter;
     * item clicks index into it by adapter position.
     */
    private List<ListeningBooksMainBean.ListZjRmtjBean> dataList = new ArrayList();
    /**
     * 1-based number of the page last requested; refresh resets it to 1, and load more increments
     * it before asking.
     */
    int pageIndex = 1;

    /**
     * Sent unchanged with every request; it stays "1" only when the intent carries no extras.
     */
    String flag = "1";

    @Override
    public int initContentView() {
        return R.layout.activity_listening_books_main_move;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        Bundle pb = getIntent().getExtras();
        if (pb != null) {
            String title = pb.getString("titleName");
            titleBar.setTitle(title);
            flag = pb.getString("flag");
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
        // setAdapter must run here, before any data arrives, because getDataSuccess notifies
        // mAdapter and stops the refresh layout's spinners.
        setAdapter();
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Every request carries the same three keys; only pageIndex changes between pages.
        Map<String,Object> mMap = new HashMap<>();
        mMap.put("pageIndex",pageIndex);
        mMap.put("pageSize",10);
        mMap.put("flag",flag);
        mPresenter.getData(GsonUtils.GsonString(mMap));
    }

    /**
     * Starts false, so the first page is appended to the empty list; it becomes true on a
     * pull-to-refresh and stays true until the next load more sets it back to false.
     */
    boolean isRefresh = false;

    @Override
    public ListeningBooksMainMovePresenter initPresenter() {
        return new ListeningBooksMainMovePresenter();
    }

    @Override
    public void getDataSuccess(String msg, List<ListeningBooksMainBean.ListZjRmtjBean> list) {
        // A refresh replaces the list with page 1, while a load more appends: after pages 1 and 2
        // of 10 items each, dataList holds 20.
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Both spinners are stopped because the callback cannot tell which gesture started the
        // request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getDataFailed(String error) {
        ToastUtils.showShortToast(mcontext, error);
        // Undoes the increment from a failed load more so that the same page is asked for next
        // time: at pageIndex 3 a failure sets it back to 2, and the next pull requests 3 again.
        if (!isRefresh && pageIndex > 1) {
            pageIndex--;
        }
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    private void setAdapter() {
        mRecyclerView.setFocusable(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListZjRmtjBean>(mcontext, dataList, R.layout.item_child_listening_books1) {
            @Override
            public void convert(BaseRecyclerHolder helper, ListeningBooksMainBean.ListZjRmtjBean item, int position, boolean isScrolling) {
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setText(R.id.tv_description,item.getDescription());
                // Counts are shown with Chinese unit words; for example, a programCount of 12
                // becomes "共12集".
                helper.setText(R.id.tv_listen_num,item.getPopularity()+"次");
                helper.setText(R.id.tv_listen_program_count,"共"+item.getProgramCount()+"集");
                helper.setImageByUrl(ListeningBooksMainMoveActivity.this.mcontext,R.id.img_item,item.getZjPic());
            }
        };
        RecyclerManager.LinearLayoutManager(mcontext, mRecyclerView, LinearLayoutManager.VERTICAL);
        RecyclerManager.addItemDecoration(mRecyclerView,getResources().getColor(R.color.bg_color));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position){
                // getZjId must hold a decimal integer string, or Integer.valueOf throws
                // NumberFormatException; the id is both stored through QTSPUtils and passed in the
                // Bundle under "channelId".
                int channelId = Integer.valueOf(dataList.get(position).getZjId());
                QTSPUtils.setChannelId(channelId);
                Bundle pb = new Bundle();
                pb.putInt("channelId",channelId);
                readyGo(ListeningBooksChannelDetailActivity.class,pb);
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting from page 1 together with isRefresh true makes getDataSuccess clear
                // the old items before adding the new ones.
                pageIndex = 1;
                isRefresh = true;
                getData();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                isRefresh = false;
                getData();
            }
        });
    }

}
