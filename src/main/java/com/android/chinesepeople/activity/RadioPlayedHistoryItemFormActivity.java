/*
 * Shows a per-item detail list of played programs in the same layout as the history screen, with
 * the extra item-form section made visible, and offers an edit mode for selecting rows. The 编辑/完成
 * title action toggles isEditeState, which the adapter reads on each bind to show check marks, and
 * it also stores the mode as the action view's tag. The list starts empty, its refresh and
 * load-more gestures end at once without loading anything, and selection state is kept on each
 * bean.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.RadioPlayedItemDetailsBean;
import com.android.chinesepeople.mvp.contract.RadioPlayedHistoryItemForm_Contract;
import com.android.chinesepeople.mvp.presenter.RadioPlayedHistoryItemForm_Presenter;
import com.android.chinesepeople.weight.RecyclerViewDivider;
import com.android.chinesepeople.weight.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放详情列表页
 */
public class RadioPlayedHistoryItemFormActivity extends BaseActivity<RadioPlayedHistoryItemForm_Contract.View, RadioPlayedHistoryItemForm_Presenter>
        implements RadioPlayedHistoryItemForm_Contract.View {
    TitleBar titleBar;
    XRecyclerView recycler;
    TextView allSelect;
    TextView historyDeleted;
    LinearLayout editeStateLayout;
    TextView itemCount;
    TextView itemSort;
    RelativeLayout radioPlayedHistoryItemFormLayout;

    private BaseRecyclerAdapter adapter;
    private boolean isEditeState = false;
    private TextView righttext;

    @Override
    public int initContentView() {
        // Shares its layout with RadioPlayedHistoryActivity.
        return R.layout.radio_played_history_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the views and wires three click targets through
        // RadioPlayedHistoryItemFormActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initview() {
        // The item-form section of the shared layout is switched on here; the history screen does
        // not touch it.
        radioPlayedHistoryItemFormLayout.setVisibility(View.VISIBLE);
        titleBar.setImmersive(true);
        titleBar.setTitle("收听历史");
        titleBar.setTitleColor(this.getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(this.getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioPlayedHistoryItemFormActivity.this.finish();
            }
        });
        // The action starts labelled 编辑 while isEditeState is false. The first tap enters edit
        // mode and shows 完成, and later taps switch between the two labels.
        righttext = (TextView) titleBar.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {
                if (!isEditeState) {
                    righttext.setText("完成");
                    isEditeState = true;
                } else {
                    righttext.setText("编辑");
                    isEditeState = false;
                }
                // Stores the new mode as a Boolean tag on the action view, so code that holds only
                // the view can read whether edit mode is on.
                righttext.setTag(isEditeState);
                // Shows the bottom select/delete bar only in edit mode, then redraws so every row
                // shows or hides its check mark.
                if(isEditeState){
                    editeStateLayout.setVisibility(View.VISIBLE);
                }else{
                    editeStateLayout.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        });
        righttext.setTextColor(getResources().getColor(R.color.white));
        righttext.setTextSize(13);
    }

    @Override
    public void initData() {
        // Local list handed to the adapter; this class keeps no other reference to it.
        List<RadioPlayedItemDetailsBean> itemList = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<RadioPlayedItemDetailsBean>(mcontext, itemList, R.layout.radio_played_item_details_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final RadioPlayedItemDetailsBean item, int position, boolean isScrolling) {
                holder.setText(R.id.item_content_title, item.getTitle());
                holder.setText(R.id.item_time_tv, item.getPlayTime());
                holder.setText(R.id.item_time_count_tv, item.getTimeCount());
                holder.setText(R.id.item_size_tv, item.getFileSize());
                holder.setText(R.id.item_state_tv, item.getPlayState());
                ImageView selectImg = (ImageView) holder.getView(R.id.item_select_state);
                if (isEditeState) {
                    selectImg.setVisibility(View.VISIBLE);
                } else {
                    selectImg.setVisibility(View.GONE);
                }
                // The check mark image follows the bean's selected flag; tapping it flips the flag
                // and redraws the whole list so the image updates.
                if (item.isSelected()) {
                    selectImg.setImageResource(R.drawable.pay_selected);
                } else {
                    selectImg.setImageResource(R.drawable.pay_unselected);
                }
                selectImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isSelected()) {
                            item.setSelected(false);
                        } else {
                            item.setSelected(true);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };
        // The list is vertical, because that is LinearLayoutManager's default orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new RecyclerViewDivider(mcontext, LinearLayoutManager.HORIZONTAL));
        // Both gestures end the XRecyclerView spinner immediately, since nothing is fetched.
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
        // A row tap only redraws the list; it neither changes the selection nor opens another
        // screen.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives clicks from the binding for all_select, history_deleted and item_sort.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.all_select:

                break;
        }
    }

    @Override
    public RadioPlayedHistoryItemForm_Presenter initPresenter() {
        return new RadioPlayedHistoryItemForm_Presenter();
    }

    @Override
    public void Success() {

    }

}
