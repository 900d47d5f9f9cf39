/*
 * Shows the user's radio listening history as a paged list and lets them select entries and delete
 * them. initData builds the adapter and asks the presenter for the first page; the presenter
 * answers through success or onError, which add rows and advance pageNum. The 编辑/完成 title action
 * toggles isEditeState, which the adapter reads on each bind to show or hide the check marks, and
 * which also shows or hides the bottom delete bar. Deleting collects the selected beans into
 * deletelist and sends their radio ids; successDeleteHistory then removes those same beans from
 * historyBeanList.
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
import com.android.chinesepeople.bean.RadioPlayedHistoryBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.mvp.contract.RadioPlayedHistory_Contract;
import com.android.chinesepeople.mvp.presenter.RadioPlayedHistory_Presenter;
import com.android.chinesepeople.utils.BroadUtils;
import com.android.chinesepeople.weight.RecyclerViewDivider;
import com.android.chinesepeople.weight.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 播放历史页
 */
public class RadioPlayedHistoryActivity extends BaseActivity<RadioPlayedHistory_Contract.View, RadioPlayedHistory_Presenter>
        implements RadioPlayedHistory_Contract.View {
    TitleBar titleBar;
    XRecyclerView recycler;
    TextView allSelect;
    TextView historyDeleted;
    LinearLayout editeStateLayout;

    private BaseRecyclerAdapter adapter;
    /**
     * Read by the adapter's convert on every bind, so a change only shows on screen after
     * notifyDataSetChanged.
     */
    private boolean isEditeState = false;
    private TextView righttext;
    public List<RadioPlayedHistoryBean> historyBeanList;
    /**
     * Rebuilt on each delete tap and kept until successDeleteHistory, which removes the entries
     * equal to these from historyBeanList.
     */
    public List<RadioPlayedHistoryBean> deletelist;
    String timeStamp;
    /**
     * Index of the next page to request; 0 means the next response replaces the list, and each
     * non-empty page adds 1.
     */
    int pageNum = 0;
    int pageSize = 15;
    int upOrDown = 1;

    @Override
    public int initContentView() {
        return R.layout.radio_played_history_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and wires all_select and history_deleted to onViewClick through
        // RadioPlayedHistoryActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("收听历史");
        titleBar.setTitleColor(this.getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(this.getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioPlayedHistoryActivity.this.finish();
            }
        });
        // The label and isEditeState change together, so 编辑 means normal mode and 完成 means edit
        // mode; the delete bar is visible only in edit mode, and the list is redrawn so every row
        // shows or hides its check mark.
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
        historyBeanList = new ArrayList<>();
        // historyBeanList is handed to the adapter here; success and successDeleteHistory change
        // that list and then notify the adapter.
        adapter = new BaseRecyclerAdapter<RadioPlayedHistoryBean>(mcontext, historyBeanList, R.layout.radio_played_item_history_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final RadioPlayedHistoryBean item, int position, boolean isScrolling) {
                holder.setText(R.id.item_content_title, item.getTitle());
                holder.setText(R.id.item_content_lastplay, item.getTitle());
                holder.setImageByUrl(RadioPlayedHistoryActivity.this.mcontext, R.id.item_show_pic, item.getSmall_thumb());
                ImageView selectImg = (ImageView) holder.getView(R.id.item_select_state);
                if (isEditeState) {
                    selectImg.setVisibility(View.VISIBLE);
                } else {
                    selectImg.setVisibility(View.GONE);
                }
                // Selection is stored on the bean, so it survives scrolling and rebinding; the
                // click handler flips the flag and redraws the whole list so the image updates.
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new RecyclerViewDivider(mcontext, LinearLayoutManager.HORIZONTAL));
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 0 so success clears the old rows; load-more
                // keeps pageNum and so requests the page after the last non-empty one.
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
                if (isEditeState){
                    return;
                }
                // position includes the XRecyclerView refresh header
                RadioPlayedHistoryBean radioPlayedHistoryBean = historyBeanList.get(position - 1);
                Intent intent = new Intent();
                intent.setClass(mcontext, BroadMyPlayerActivity.class);
                intent.putExtra("channelId", (int) radioPlayedHistoryBean.getRadioid());
                mcontext.startActivity(intent);
            }
        });
        // Initial load; pageNum is 0 here, so the first response replaces the list.
        getRadioHistoryData();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.all_select:
                // Select-all marks every loaded row, including rows that are off screen, and
                // redraws so the check marks update.
                if (historyBeanList != null) {
                    for (int i = 0; i < historyBeanList.size(); i++) {
                        historyBeanList.get(i).setSelected(true);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.history_deleted:
                deleteHistorys();
                break;
        }
    }

    /**
     * Collects the selected beans in list order. Example: with rows A, B, C and A and C selected,
     * deletelist is [A, C] and the request carries A's and C's radio ids.
     */
    public void deleteHistorys() {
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
    public RadioPlayedHistory_Presenter initPresenter() {
        return new RadioPlayedHistory_Presenter();
    }

    /**
     * Builds the page request from pageNum, pageSize (15) and the current upOrDown. If a
     * JSONException occurs it is only printed and no request is sent.
     */
    private void getRadioHistoryData() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", pageNum);
            object.put("pageSize", pageSize);
            object.put("upOrDown", upOrDown);
            object.put("timeStamp", "");
            mPresenter.requestData(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getDeleteHistoryData() {
        String radioids = "";
        if (!BroadUtils.checkList(deletelist)) {
            return;
        }
        // Joins the ids with commas and no trailing comma: ids 12, 7 and 30 give "12,7,30", and a
        // single id 12 gives "12".
        if (deletelist.size() == 1) {
            radioids += deletelist.get(0).getRadioid();
        } else {
            for (int i = 0; i < deletelist.size(); i++) {
                if (i == deletelist.size() - 1) {
                    radioids += deletelist.get(i).getRadioid();
                } else {
                    radioids += deletelist.get(i).getRadioid() + ",";
                }
            }
        }
        JSONObject object = new JSONObject();
        try {
            // Sent through requestDeleteData with addOrDel 0 and the joined ids; the program,
            // duration and position fields are all sent as 0.
            object.put("addOrDel", 0);
            object.put("radioid", radioids);
            object.put("program_id", 0);
            object.put("play_duration", 0);
            object.put("position", 0);
            mPresenter.requestDeleteData(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void success(List<RadioPlayedHistoryBean> historyBeanListdata) {
        // Ends the header spinner first, whatever the page contains.
        recycler.refreshComplete();
        // A response for page 0 replaces the rows; later pages are appended.
        if (pageNum == 0) {
            historyBeanList.clear();
        }
        // pageNum advances only when rows arrive, so an empty page leaves it unchanged and the
        // next load-more asks for the same page again.
        if (historyBeanListdata != null && !historyBeanListdata.isEmpty()) {
            historyBeanList.addAll(historyBeanListdata);
            adapter.notifyDataSetChanged();
            pageNum = pageNum + 1;
        } else {
            // An empty first page still redraws so the cleared list shows as empty; an empty later
            // page only shows a toast.
            if (pageNum == 0) {
                showToast("查询无数据");
                adapter.notifyDataSetChanged();
            } else {
                showToast("没有更多数据");
            }
        }
    }

    @Override
    public void onError(Response<ResponseBean<List<RadioPlayedHistoryBean>>> response) {
        // When the raw response has HTTP status 200, the error is handled as an empty result
        // through success(null); any other error only ends the refresh.
        if (response.getRawResponse() != null) {
            if (response.getRawResponse().code() == 200) {
                success(null);
            }
        }
        recycler.refreshComplete();
    }

    @Override
    public void successDeleteHistory(String data) {
        showToast("删除成功");
        // removeAll matches by equals against deletelist, so it removes the beans that were
        // selected when delete was tapped, even if the selection changed since.
        historyBeanList.removeAll(deletelist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorDeleteHistory(Response<ResponseBean<String>> response) {

    }

}
