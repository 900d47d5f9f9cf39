/*
 * Offers a multi-select list of radio recordings for batch download. The list is filled locally in
 * initView rather than loaded through the presenter, and it holds four rows, or nine when the
 * "Date_Num" argument is non-zero. Tapping a row flips its selected flag and keeps
 * batchDownloadedSelectedLists in step. The select-all button selects or clears every row based on
 * its current label. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.RadioBatchDownloadBean;
import com.android.chinesepeople.mvp.contract.BatchDownloadFragment_Contract;
import com.android.chinesepeople.mvp.presenter.BatchDownLoadFragment_Persenter;
import com.android.chinesepeople.weight.RecyclerViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量下载
 */
public class BatchDownloadFragments extends BaseLazyFragment<BatchDownloadFragment_Contract.View, BatchDownLoadFragment_Persenter> implements BatchDownloadFragment_Contract.View {
    /**
     * Read from the "Date_Num" argument, default 0. Any non-zero value adds the five extra sample
     * rows.
     */
    private int date_num = 0;
    private BaseRecyclerAdapter adapter;
    List<RadioBatchDownloadBean> batchDownloadedLists = null;
    /**
     * Holds the same bean objects as batchDownloadedLists that are currently flagged selected. Its
     * size is what the row-click toasts show.
     */
    List<RadioBatchDownloadBean> batchDownloadedSelectedLists = new ArrayList<>();


    @Override
    protected void initView() {
        Bundle intent = getArguments();
        //获取外部传来的值
        if (intent != null) {
            date_num = intent.getInt("Date_Num", 0);

        }

        batchDownloadedLists = new ArrayList<>();
        batchDownloadedLists.add(new RadioBatchDownloadBean("107爱相随", "65M", "时长：30分钟", "1小时前"));
        batchDownloadedLists.add(new RadioBatchDownloadBean("108早班车", "38M", "时长：1小时", "8小时前"));
        batchDownloadedLists.add(new RadioBatchDownloadBean("楼市解码", "108M", "时长：98分钟", "2小时前"));
        batchDownloadedLists.add(new RadioBatchDownloadBean("陶展老司机", "54M", "时长：56分钟", "2小时前"));
        if (date_num!=0){
            batchDownloadedLists.add(new RadioBatchDownloadBean("陶展老司机", "54M", "时长：56分钟", "2小时前"));
            batchDownloadedLists.add(new RadioBatchDownloadBean("110法制频道", "86M", "时长：2小时", "3小时前"));
            batchDownloadedLists.add(new RadioBatchDownloadBean("123天下游戏", "76M", "时长：1小时", "8小时前"));
            batchDownloadedLists.add(new RadioBatchDownloadBean("132英雄联盟", "77M", "时长：1小时", "8小时前"));
            batchDownloadedLists.add(new RadioBatchDownloadBean("133王者荣耀", "70M", "时长：1小时", "8小时前"));
        }

        adapter = new BaseRecyclerAdapter<RadioBatchDownloadBean>(mContext, batchDownloadedLists, R.layout.batch_download_frg_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, RadioBatchDownloadBean item, int position, boolean isScrolling) {
                holder.setText(R.id.item_content_title, item.getTitle());
                holder.setText(R.id.item_fileSize_tv, item.getFileSize());
                holder.setText(R.id.item_time_count_tv, item.getFileTime());
                holder.setText(R.id.item_time_ago_tv, item.getTime_ago());

                // The icon reflects the bean's own selected flag, so it stays correct after
                // recycling once the row is re-bound by a notify call.
                ImageView itemselectState = (ImageView) holder.getView(R.id.item_select_state);
                if (item.isSelected()) {
                    itemselectState.setImageResource(R.drawable.pay_selected);
                } else {
                    itemselectState.setImageResource(R.drawable.pay_unselected);
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL));


        // Both callbacks end the spinner at once. No data is fetched or added.
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                recycler.refreshComplete();
            }
        });
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

                // The clicked position is reduced by one before indexing, so position 1 maps to
                // the first bean. The later notifyItemChanged uses the unreduced position.
                if (batchDownloadedLists.get(position - 1).isSelected()) {
                    batchDownloadedLists.get(position - 1).setSelected(false);
                    // Removing here keeps the selected list equal to the beans whose flag is set,
                    // and the toast then shows the new count.
                    batchDownloadedSelectedLists.remove(batchDownloadedLists.get(position - 1));
                    Toast.makeText(mContext, batchDownloadedSelectedLists.size() + "", Toast.LENGTH_SHORT).show();
                    adapter.notifyItemChanged(position);

                } else {
                    batchDownloadedLists.get(position - 1).setSelected(true);
                    batchDownloadedSelectedLists.add(batchDownloadedLists.get(position - 1));
                    Toast.makeText(mContext, batchDownloadedSelectedLists.size() + "", Toast.LENGTH_SHORT).show();
                    adapter.notifyItemChanged(position);
                }

            }
        });

    }

    @Override
    protected void lazyload() {

    }

    @Override
    protected int onLayoutRes() {
        return R.layout.batch_download_frg_layout;
    }


    /**
     * Both buttons are routed here by the view binding, but only the select-all id has a case, so
     * a delete-button click has no effect.
     */
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.all_select_button:
                // The label doubles as the mode. "全选" means select all, and any other text means
                // clear all.
                if (allSelectButton.getText().equals("全选")) {

                    // Only unselected beans are added, so a bean never enters the selected list
                    // twice. The notify and relabel run on every iteration, so with an empty list
                    // the label stays as it was.
                    for (RadioBatchDownloadBean pay : batchDownloadedLists) {
                        if (!pay.isSelected()) {
                            pay.setSelected(true);
                            batchDownloadedSelectedLists.add(pay);
                        }
                        adapter.notifyDataSetChanged();
                        allSelectButton.setText("取消");
                    }
                } else {
                    // Clears each flag and drops the bean from the selected list, then relabels
                    // the button back to "全选".
                    for (RadioBatchDownloadBean pay : batchDownloadedLists) {

                        if (pay.isSelected()) {
                            pay.setSelected(false);
                            batchDownloadedSelectedLists.remove(pay);
                        }
                        adapter.notifyDataSetChanged();
                        allSelectButton.setText("全选");

                    }
                }
                break;
        }
    }


    TextView selectedRecordContentTv;
    TextView allSelectButton;
    TextView allDeleteButton;
    XRecyclerView recycler;

    /**
     * Returned by ButterKnife.bind and released once in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public BatchDownLoadFragment_Persenter initPresenter() {
        return new BatchDownLoadFragment_Persenter();
    }

    @Override
    public void Success() {
    }



//======================UI框架的使用=====================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class inflates, which fills the annotated view fields
        // and wires the button clicks.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind prevents a second unbind call, which the binding rejects with an
        // exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
