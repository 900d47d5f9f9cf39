/*
 * Shows the user's collected radio stations in a paged XRecyclerView, with an edit mode for
 * selecting and deleting entries. initData builds the adapter over historyBeanList, hooks refresh
 * and load-more to getRadioHistoryData and requests the first page. success then pages rows in
 * through pageNum. The title-bar action toggles isEditeState, which shows the edit bar and the
 * per-row selection icons; the select-all and delete buttons arrive through onViewClick. Deletion
 * gathers the selected beans into deletelist and sends their radio ids as one comma-joined string,
 * and successDeleteCollect removes those entries from the list.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BroadCollectionBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.mvp.contract.RadioMyCollectActivity_Contract;
import com.android.chinesepeople.mvp.presenter.RadioMyCollectActivity_Presenter;
import com.android.chinesepeople.utils.BroadUtils;
import com.android.chinesepeople.weight.RecyclerViewDivider;
import com.android.chinesepeople.weight.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RadioMyCollectActivity extends
        BaseActivity<RadioMyCollectActivity_Contract.View, RadioMyCollectActivity_Presenter> implements RadioMyCollectActivity_Contract.View {
    TitleBar titleBar;
    XRecyclerView recycler;
    private BaseRecyclerAdapter adapter;
    public List<BroadCollectionBean> historyBeanList;
    TextView allSelect;
    TextView historyDeleted;
    LinearLayout editeStateLayout;
    private TextView righttext;
    /**
     * Read by convert on every bind and by the row click handler, so any change to it needs
     * notifyDataSetChanged before the rows reflect it.
     */
    private boolean isEditeState = false;
    /**
     * Zero-based index of the next page; it advances only after a non-empty page arrives.
     */
    int pageNum = 0;
    int pageSize = 15;
    /**
     * Sent unchanged with every page request.
     */
    int upOrDown = 1;
    String timeStamp;
    /**
     * Rebuilt on each delete and read again in successDeleteCollect to drop the same entries from
     * historyBeanList.
     */
    public List<BroadCollectionBean> deletelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through RadioMyCollectActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public void initview() {
            titleBar.setImmersive(true);
            titleBar.setTitle("收藏历史");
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
            // The returned view is cast to TextView so that its label can switch between the edit
            // and done captions.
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
                    if (isEditeState) {
                        editeStateLayout.setVisibility(View.VISIBLE);
                    } else {
                        editeStateLayout.setVisibility(View.GONE);
                    }
                    // Redraws the rows so that convert shows or hides the selection icons for the
                    // new mode.
                    adapter.notifyDataSetChanged();
                }
            });
            righttext.setTextColor(getResources().getColor(R.color.white));
            righttext.setTextSize(13);
    }

    @Override
    public int initContentView() {
        return R.layout.radio_played_history_layout;
    }

    @Override
    public void initData() {
        historyBeanList = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<BroadCollectionBean>(mcontext,
                historyBeanList,
                R.layout.radio_played_item_collect_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final BroadCollectionBean item, int position, boolean isScrolling) {
                holder.setText(R.id.item_content_title, item.getTitle());
                holder.setImageByUrl(mcontext, R.id.item_show_pic, item.getSmall_thumb());
                final ImageView item_select_state = (ImageView) holder.getView(R.id.item_select_state);
                // Selection lives on the bean, so a row keeps its selected state while edit mode
                // is hidden and shown again.
                if(isEditeState){
                    item_select_state.setVisibility(View.VISIBLE);
                } else {
                    item_select_state.setVisibility(View.GONE);
                }
                if (item.isSelected()) {
                    item_select_state.setImageResource(R.drawable.pay_selected);
                } else {
                    item_select_state.setImageResource(R.drawable.pay_unselected);
                }
                // A fresh listener is set on each bind so that it captures this row's item. It
                // flips the item's selection and redraws.
                item_select_state.setOnClickListener(new View.OnClickListener() {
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new RecyclerViewDivider(
                mcontext, LinearLayoutManager.HORIZONTAL));
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes success clear the list before adding the fresh first page.
                pageNum = 0;
                getRadioHistoryData();
            }

            @Override
            public void onLoadMore() {
                getRadioHistoryData();
            }
        });
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Row taps do nothing in edit mode, where taps are meant for selection.
                if (isEditeState) {
                    return;
                }
                // The position is shifted down by one before indexing, so position 1 maps to the
                // first bean.
                BroadCollectionBean broadHistoryBean = historyBeanList.get(position - 1);
                Intent intent = new Intent();
                intent.setClass(mcontext, BroadMyPlayerActivity.class);
                // The bean's radioid is passed to BroadMyPlayerActivity under the "channelId" key.
                intent.putExtra("channelId", broadHistoryBean.getRadioid());
                mcontext.startActivity(intent);
            }
        });
        getRadioHistoryData();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.all_select:
                if (historyBeanList == null) {
                    return;
                }
                // Marks every loaded bean as selected; there is no matching deselect-all here.
                for (int i = 0; i < historyBeanList.size(); i++) {
                    historyBeanList.get(i).setSelected(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.history_deleted:
                deleteHistorys();
                break;
        }
    }

    public void deleteHistorys() {
        // A new list on each call keeps an earlier selection from being sent again.
        deletelist = new ArrayList<>();
        if (historyBeanList != null) {
            for (int i = 0; i < historyBeanList.size(); i++) {
                if (historyBeanList.get(i).isSelected()) {
                    deletelist.add(historyBeanList.get(i));
                }
            }
            getDeleteHistoryData();
        }
    }

    @Override
    public RadioMyCollectActivity_Presenter initPresenter() {
        return new RadioMyCollectActivity_Presenter();
    }

    private void getRadioHistoryData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("upOrDown", upOrDown);
            // An empty string is sent here rather than the timeStamp field.
            jsonObject.put("timeStamp", "");
            mPresenter.requestData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getDeleteHistoryData() {
        if (!BroadUtils.checkList(deletelist)) {
            return;
        }
        String name_radioid = "";

        // Comma-separated list of the selected radio ids
        if (deletelist.size() == 1) {
            name_radioid = name_radioid + deletelist.get(0).getRadioid();
        } else {
            for (int i = 0; i < deletelist.size(); i++) {
                if (i == deletelist.size() - 1) {
                    name_radioid = name_radioid + deletelist.get(i).getRadioid();
                } else {
                    name_radioid = name_radioid + deletelist.get(i).getRadioid() + ",";
                }
            }
        }

        JSONObject jsonObject=new JSONObject();
        try {
            // An addOrDel of 0 is sent with the joined ids, and the program, duration and position
            // fields are all sent as 0.
            jsonObject.put("addOrDel",0);
            jsonObject.put("radioid",name_radioid);
            jsonObject.put("program_id",0);
            jsonObject.put("play_duration",0);
            jsonObject.put("position",0);
            mPresenter.requestDeleteData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void success(List<BroadCollectionBean> list) {
        recycler.refreshComplete();
        // Same paging rule as the search screen: page 0 replaces the list, later pages append, and
        // only a non-empty page advances pageNum.
        if (pageNum == 0) {
            historyBeanList.clear();
        }
        if (null == list || list.isEmpty()) {
            if (pageNum == 0) {
                showToast("查询无数据");
                adapter.notifyDataSetChanged();
            } else {
                showToast("没有更多数据");
            }
        } else {
            historyBeanList.addAll(list);
            adapter.notifyDataSetChanged();
            pageNum++;
        }
    }

    @Override
    public void successDeleteCollect(String s) {
        showToast("删除成功");
        // Removes the entries of historyBeanList that match those in deletelist, then redraws.
        historyBeanList.removeAll(deletelist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Response<ResponseBean<List<BroadCollectionBean>>> response) {
        // An error callback that still carries HTTP 200 is treated as an empty page through
        // success(null).
        if (response.getRawResponse() != null) {
            if (response.getRawResponse().code() == 200) {
                success(null);//返回数据为空
            }
        }
        recycler.refreshComplete();
    }

    @Override
    public void onErrorDeleteCollect(Response<ResponseBean<String>> response) {

    }
}
