/*
 * Shows the signed-in user's listening history in a list with the same edit, select-all and delete
 * flow as the collection screen. initData sends the current user's id to the presenter, and
 * getDataSuccess appends the returned rows. Delete removes checked rows locally and sends their
 * history ids. A failed delete clears the list and calls initData again.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ListeningBooksHistoryBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ListeningBooksHistory_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksHistoryPresenter;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 听书历史
 */
public class ListeningBooksHistoryActivity extends BaseActivity<ListeningBooksHistory_Contract.View, ListeningBooksHistoryPresenter> implements ListeningBooksHistory_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    @BindView(R.id.btn_all_select)
    TextView btnAllSelect;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    private BaseRecyclerAdapter mAdapter;
    /**
     * Rows shown in the list. getDataSuccess appends to it, so getDeleteDataFailed clears it
     * before reloading.
     */
    private List<ListeningBooksHistoryBean> dataList = new ArrayList<>();
    /**
     * The title bar's edit action. convert reads its label to decide whether checkboxes show.
     */
    TextView rightText;
    /**
     * True while in edit mode, starting false to match the "编辑" label.
     */
    private boolean tipsState;
    /**
     * Flips on each select-all press, independent of which rows are currently checked.
     */
    private boolean allSelectState;

    @Override
    public int initContentView() {
        // Same layout as the collection screen, with the same view ids.
        return R.layout.activity_listening_books_history;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("听书历史");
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

        // Switches edit mode, the label and the bottom bar together, then redraws rows so their
        // checkboxes follow the new label.
        rightText = (TextView) titleBar.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {
                if (tipsState == true) {
                    rightText.setText("编辑");
                    tipsState = false;
                    llBottomBar.setVisibility(View.GONE);
                } else {
                    rightText.setText("完成");
                    tipsState = true;
                    llBottomBar.setVisibility(View.VISIBLE);
                }

                if (IsNull.hasValue(mAdapter)) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        rightText.setTextColor(getResources().getColor(R.color.white));
        rightText.setTextSize(13);


        // Called after rightText exists, because convert reads it.
        setAdapter();

    }

    private void setAdapter() {
        //Item布局管理器
        RecyclerManager.LinearLayoutManager(mcontext, mRecyclerView, RecyclerView.VERTICAL);
        //添加分割线
        RecyclerManager.addItemDecoration(mRecyclerView, 2, mcontext.getResources().getColor(R.color.bg_color));
        //创建适配器
        mAdapter = new BaseRecyclerAdapter<ListeningBooksHistoryBean>(mcontext, dataList, R.layout.item_child_listening_books1) {

            @Override
            public void convert(BaseRecyclerHolder holder, final ListeningBooksHistoryBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_description, item.getDescription());
                holder.setText(R.id.tv_listen_num, item.getPopularity() + "次");
                holder.setText(R.id.tv_listen_program_count, "共" + item.getProgramCount() + "集");
                holder.setImageByUrl(R.id.img_item, item.getZjPic());
                CheckBox cbSelect = (CheckBox) holder.getView(R.id.cb_select);
                // Checkboxes show only when the label is not "编辑", i.e. in edit mode.
                if (rightText.getText().toString().equals("编辑")) {
                    cbSelect.setVisibility(View.GONE);
                } else {
                    cbSelect.setVisibility(View.VISIBLE);
                }

                // Set before setChecked so a recycled row's old listener cannot write this item's
                // value into the previous bean.
                cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setIsChecked(isChecked);
                    }
                });
                cbSelect.setChecked(item.getIsChecked());

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Parses the album id as an int, throwing NumberFormatException if it is not
                // numeric, then stores it and passes it as "channelId".
                int id = Integer.valueOf(dataList.get(position).getZjId());
                QTSPUtils.setChannelId(id);
                Bundle bundle = new Bundle();
                bundle.putInt("channelId", id);
                readyGo(ListeningBooksChannelDetailActivity.class, bundle);

            }
        });
    }

    @Override
    public void initData() {
        // Requires a logged-in user; a null user makes getUserId throw NullPointerException. The
        // request payload is the user id as JSON.
        UserInfo user = SingleInstance.getInstance().getUser();
        Map<Object, Object> map = new HashMap<>();
        map.put("userId", user.getUserId());
        mPresenter.requestData(GsonUtils.GsonString(map));
    }

    @Override
    public ListeningBooksHistoryPresenter initPresenter() {
        return new ListeningBooksHistoryPresenter();
    }

    @OnClick({R.id.btn_all_select, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_select:
                if (allSelectState == true) {
                    allSelectState = false;
                } else {
                    allSelectState = true;
                }

                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setIsChecked(allSelectState);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_delete:
                // Gathers checked history ids into a comma-joined string with a trailing comma,
                // e.g. "3,7,".
                StringBuilder stringBuilder = new StringBuilder();
                int flag = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (IsNull.hasValue(dataList.get(i))) {
                        if (dataList.get(i).getIsChecked() == true) {
                            stringBuilder.append(dataList.get(i).getHisId());
                            stringBuilder.append(",");
                            // Rows are dropped locally before the request. The failure callback
                            // reloads the list from the server.
                            dataList.remove(i);
                            flag++;
                            // Re-checks the current index after a removal, because the following
                            // row shifted into it.
                            i--;
                        }
                    }
                }
                // No checked rows means only a toast is shown and no request is sent.
                if (flag == 0) {
                    ToastUtils.showShortToast(mcontext, "至少选中一项");
                } else {
                    // Only the joined history ids are sent, with no account fields.
                    Map<Object, Object> map = new HashMap<>();
                    map.put("hisIds", stringBuilder.toString());
                    mPresenter.requestDeleteData(GsonUtils.GsonString(map));
                }
                break;
        }
    }

    @Override
    public void getDataSuccess(List<ListeningBooksHistoryBean> data) {
        dataList.addAll(data);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getDataFailed(String info) {
        ToastUtils.showShortToast(mcontext, info);
    }


    @Override
    public void getDeleteDataSuccess(String toast, String info) {
        // The rows were already removed before the request, so success just redraws the list and
        // shows the toast.
        mAdapter.notifyDataSetChanged();
        ToastUtils.showShortToast(mcontext, toast);
    }

    @Override
    public void getDeleteDataFailed(String info) {
        ToastUtils.showShortToast(mcontext, info);
        // Clearing first stops the reload's append from duplicating the remaining rows; initData
        // then rebuilds the user-id request.
        dataList.clear();
        mAdapter.notifyDataSetChanged();
        initData();
    }
}
