/*
 * Shows listening-book categories in a two-column grid whose items can be dragged to reorder, and
 * opens a category's selection screen when an item is tapped. initview styles the title bar and
 * builds the grid and its adapter over dataList. initData asks the presenter for the categories,
 * and the presenter answers through getDataSuccess, which appends the results to that same list
 * and refreshes the adapter. Because getDataSuccess calls mAdapter directly, it relies on
 * setAdapter having already run.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.ListeningBooksAllClassifyAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ListeningBooksClassifyMoveBean;
import com.android.chinesepeople.mvp.contract.ListeningBooksClassifyMove_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksClassifyMovePresenter;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.ItemDragCallback;
import com.android.chinesepeople.weight.recyclerview.RecyclerViewCommonDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 听书 全部分类
 */
public class ListeningBooksAllClassifyMoveActivity extends BaseActivity<ListeningBooksClassifyMove_Contract.View, ListeningBooksClassifyMovePresenter> implements ListeningBooksClassifyMove_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rightText)
    TextView rightText;
    ListeningBooksAllClassifyAdapter mAdapter;
    /**
     * Handed to the adapter once in setAdapter; later results are added into this list instead of
     * replacing it, and then the adapter is notified.
     */
    List<ListeningBooksClassifyMoveBean> dataList = new ArrayList<>();
    private boolean editState = false;

    @Override
    public void initData() {
        mPresenter.requestData("");
    }

    @Override
    public ListeningBooksClassifyMovePresenter initPresenter() {
        return new ListeningBooksClassifyMovePresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_listening_books_all_classify;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("全部分类");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setAdapter();
    }

    private void setAdapter() {
        mRecyclerView.setFocusable(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mcontext, 2));
        // Transparent dividers 20 units high and wide leave only empty spacing between the grid
        // cells.
        RecyclerViewCommonDivider itemDecoration = RecyclerViewCommonDivider.builder().color(getResources().getColor(R.color.transparent)).height(20).width(20).footerCount(-1).build();
        mRecyclerView.addItemDecoration(itemDecoration);
        mAdapter = new ListeningBooksAllClassifyAdapter(mcontext, dataList);
        mRecyclerView.setAdapter(mAdapter);
        // ItemDragCallback wraps the adapter, and attaching an ItemTouchHelper built on it to the
        // grid is what lets the user drag items.
        ItemDragCallback itemDragCallback = new ItemDragCallback(mAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemDragCallback);
        touchHelper.attachToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new ListeningBooksAllClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position, ListeningBooksClassifyMoveBean item) {
                // The tapped category's name and id are passed as the titleName and id extras to
                // ListeningBooksClassifySelectActivity.
                Bundle bundle = new Bundle();
                bundle.putString("titleName", item.getLmglName());
                bundle.putString("id", item.getLmglId());
                readyGo(ListeningBooksClassifySelectActivity.class, bundle);
            }
        });
    }

    /**
     * Appends only when IsNull.hasValue accepts the list; otherwise the grid stays as it was.
     * Items are added after any already present, so a second successful request would list the
     * categories twice.
     */
    @Override
    public void getDataSuccess(List<ListeningBooksClassifyMoveBean> list) {
        if (IsNull.hasValue(list)) {
            dataList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataFailed(String message) {

    }
}
