/*
 * Shows the user's saved listening-book collections in a vertical list and lets them mark and
 * delete entries. initview builds the title bar and its edit/done toggle, then setAdapter binds
 * dataList to rows; initData asks the presenter for the list and getDataSuccess appends the
 * result. In edit mode the bottom bar's select-all and delete buttons work on each bean's checked
 * flag. Delete removes checked rows locally, joins their collect ids and sends them with the
 * stored account values. A failed delete clears the list and requests it again.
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
import com.android.chinesepeople.bean.ListeningBooksCollectionBean;
import com.android.chinesepeople.mvp.contract.ListeningBooksCollection_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksCollectionPresenter;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.utils.SPUtils;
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
 * 我的收藏
 */
public class ListeningBooksCollectionActivity extends BaseActivity<ListeningBooksCollection_Contract.View, ListeningBooksCollectionPresenter> implements ListeningBooksCollection_Contract.View {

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
     * Rows shown in the list. getDataSuccess only appends, so any reload must clear this list
     * first, as deleteCollectionFailed does, or rows would appear twice.
     */
    private List<ListeningBooksCollectionBean> dataList = new ArrayList<>();
    /**
     * The title bar's edit action. Its label, "编辑" or "完成", is also what convert reads to decide
     * whether row checkboxes show.
     */
    TextView rightText;
    /**
     * True while in edit mode. It starts false, matching the initial "编辑" label.
     */
    private boolean tipsState;
    /**
     * Value the select-all button last applied to every row. It flips on each press and ignores
     * the current checks: the first press checks all rows, the second unchecks all, even if some
     * were changed by hand in between.
     */
    private boolean allSelectState;

    @Override
    public int initContentView() {
        // Reuses the history screen's layout, which holds the same title bar, list and bottom bar
        // ids bound above.
        return R.layout.activity_listening_books_history;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的收藏");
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

        // Toggling flips tipsState, the label and the bottom bar together. The adapter refresh
        // then rebinds every row so convert re-reads the new label and shows or hides the
        // checkboxes.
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


        // Must run after rightText is assigned, because convert reads rightText for every row it
        // binds.
        setAdapter();

    }

    /**
     * Sets up a vertical list with a divider, an adapter that binds each bean to a row, and a
     * click handler that opens the album's channel detail screen.
     */
    private void setAdapter() {
        //Item布局管理器
        RecyclerManager.LinearLayoutManager(mcontext, mRecyclerView, RecyclerView.VERTICAL);
        //添加分割线
        RecyclerManager.addItemDecoration(mRecyclerView, 2, mcontext.getResources().getColor(R.color.bg_color));
        //创建适配器
        mAdapter = new BaseRecyclerAdapter<ListeningBooksCollectionBean>(mcontext, dataList, R.layout.item_child_listening_books1) {

            @Override
            public void convert(BaseRecyclerHolder holder, final ListeningBooksCollectionBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_description, item.getDescription());
                holder.setText(R.id.tv_listen_num, item.getPopularity() + "次");
                holder.setText(R.id.tv_listen_program_count, "共" + item.getProgramCount() + "集");
                holder.setImageByUrl(R.id.img_item, item.getZjPic());
                CheckBox cbSelect = (CheckBox) holder.getView(R.id.cb_select);
                // Edit mode is detected from the label text rather than tipsState, so changing the
                // label strings means changing this comparison too.
                if (rightText.getText().toString().equals("编辑")) {
                    cbSelect.setVisibility(View.GONE);
                } else {
                    cbSelect.setVisibility(View.VISIBLE);
                }

                // The listener is replaced before setChecked so that, on a recycled row,
                // setChecked writes back to this item's bean. In the other order the previous
                // row's listener would copy this item's value into the previous bean.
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
                // The album id is parsed as an int; a non-numeric id throws NumberFormatException.
                // The same id is stored through QTSPUtils and passed in the bundle under
                // "channelId".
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
        // The collection request is sent with an empty payload string.
        mPresenter.requestData("");
    }

    @Override
    public ListeningBooksCollectionPresenter initPresenter() {
        return new ListeningBooksCollectionPresenter();
    }

    @OnClick({R.id.btn_all_select, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_select:
                // Flips the shared select-all flag, e.g. false becomes true on the first press,
                // then applies it to every row.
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
                // Collects the checked collect ids into one comma-joined string with a trailing
                // comma, e.g. ids 5 and 9 give "5,9,".
                StringBuilder stringBuilder = new StringBuilder();
                int flag = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    // Null entries are skipped and stay in the list.
                    if (IsNull.hasValue(dataList.get(i))) {
                        if (dataList.get(i).getIsChecked() == true) {
                            stringBuilder.append(dataList.get(i).getCollectId());
                            stringBuilder.append(",");
                            // Rows leave the local list before the request is sent.
                            // deleteCollectionFailed reloads the list from the server.
                            dataList.remove(i);
                            flag++;
                            // Stepping back after a removal re-checks the same index, since the
                            // next row slid into it. Example: [A checked, B checked, C] removes A
                            // at 0, then B, now at 0, then stops at C. Without the step back, B
                            // would be skipped.
                            i--;
                        }
                    }
                }
                // flag counts the removed rows. Zero means nothing was checked, so only the
                // "至少选中一项" toast is shown and no request is sent.
                if (flag == 0) {
                    ToastUtils.showShortToast(mcontext, "至少选中一项");
                } else {
                    // Delete payload: the joined collect ids, the user id and access token read
                    // from SPUtils with an empty default, and an empty device id, serialized to
                    // JSON.
                    Map<Object, Object> map = new HashMap<>();
                    map.put("collectIds", stringBuilder.toString());
                    map.put("qtUserId", "" + SPUtils.get(mcontext, "qt_user_id", ""));
                    map.put("qtAccessToken", "" + SPUtils.get(mcontext, "qt_access_token", ""));
                    map.put("qtDeviceId", "");
                    mPresenter.deleteCollection(GsonUtils.GsonString(map));
                }
                break;
        }
    }

    @Override
    public void getDataSuccess(List<ListeningBooksCollectionBean> data) {
        dataList.addAll(data);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getDataFailed(String info) {
        ToastUtils.showShortToast(mcontext, info);
    }


    /**
     * The checked rows already left dataList before the request, so success only redraws the list
     * and shows the server's toast.
     */
    @Override
    public void deleteCollectionSuccess(String toast, String info) {
        mAdapter.notifyDataSetChanged();
        ToastUtils.showShortToast(mcontext, toast);
    }

    /**
     * Clearing before the reload keeps getDataSuccess's append from duplicating the rows that
     * remain.
     */
    @Override
    public void deleteCollectionFailed(String info) {
        ToastUtils.showShortToast(mcontext, info);
        dataList.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.requestData("");
    }
}
