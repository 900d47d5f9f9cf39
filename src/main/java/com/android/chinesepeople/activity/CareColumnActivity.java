/*
 * Lets the user choose which columns to follow from a three-column grid. initData requests the
 * column list, Success replaces the shared list, and each tap toggles a column's notify flag
 * locally. The 完成 action then submits the ids of all checked columns in one request. Nothing is
 * sent until 完成 is tapped; a successful submit closes the screen, and a failure only shows a
 * toast.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.MainMenuBean;
import com.android.chinesepeople.bean.OperationConcernColumnBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.CareColumn_Contract;
import com.android.chinesepeople.mvp.presenter.CareColumnPresenter;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CareColumnActivity extends BaseActivity<CareColumn_Contract.View, CareColumnPresenter> implements CareColumn_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler)
    XRecyclerView xRecyclerView;
    private BaseRecyclerAdapter adapter;
    /**
     * Backing list shared with the adapter; notify 1 marks a checked column.
     */
    private List<MainMenuBean> concernColumnList;
    private boolean tag = false;

    @Override
    public int initContentView() {
        return R.layout.activity_care_column;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("添加栏目");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_close);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Joins the catid of every checked column with commas, so checked columns 3 and 7 give
        // "3,7". With nothing checked, the string stays empty and is still sent, always with
        // addOrDel 1.
        TitleBar.TextAction textAction = new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                //点击时提交所有选中的栏目，如果没有结果也要提交
                String catids = "";
                for (int i = 0; i < concernColumnList.size(); i++) {
                    if (concernColumnList.get(i).getNotify() == 1) {
                        // The separator is added only after the first id, so the string never
                        // starts with a comma.
                        if (catids.length() == 0) {
                            catids += concernColumnList.get(i).getCatid();
                        } else {
                            catids += "," + concernColumnList.get(i).getCatid();
                        }
                    }
                }
                OperationConcernColumnBean rbean = new OperationConcernColumnBean();
                rbean.setManycatid(catids);
                rbean.setAddOrDel(1);
                Gson gson = new Gson();
                String rmsg = gson.toJson(rbean).toString();
                mPresenter.requestOperationConcernColumn(rmsg, SingleInstance.getInstance().getUserId(CareColumnActivity.this),
                        SingleInstance.getInstance().getToken(CareColumnActivity.this));
            }
        };
        TextView completeTv = (TextView) titleBar.addAction(textAction);
        completeTv.setTextColor(getResources().getColor(R.color.white));
        completeTv.setTextSize(13);
        if (concernColumnList == null) {
            concernColumnList = new ArrayList<>();
        }

        adapter = new BaseRecyclerAdapter<MainMenuBean>(mcontext, concernColumnList, R.layout.care_column_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, MainMenuBean item, int position, boolean isScrolling) {
                holder.setText(R.id.column_name, item.getCatname());
                ImageView checkView = (ImageView) holder.getView(R.id.check_column);
                // The check mark shows only on checked columns, and its touch area is enlarged
                // through NormalUtils while it is visible.
                if (item.getNotify() == 1) {
                    checkView.setVisibility(View.VISIBLE);
                    NormalUtils.expandViewTouchDelegate(checkView);
                } else {
                    checkView.setVisibility(View.GONE);
                }
            }
        };
        // Three columns per row.
        xRecyclerView.setLayoutManager(new GridLayoutManager(mcontext, 3));
        xRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The click position is one higher than the list index, so position 1 toggles
                // element 0. The whole grid is redrawn afterwards.
                if (concernColumnList.get(position - 1).getNotify() == 1) {
                    concernColumnList.get(position - 1).setNotify(0);
                } else {
                    concernColumnList.get(position - 1).setNotify(1);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        // Sends an empty request body; the list comes back through Success or Failed.
        mPresenter.requestCareColumnData("", SingleInstance.getInstance().getUserId(this),
                SingleInstance.getInstance().getToken(this));
    }

    @Override
    public CareColumnPresenter initPresenter() {
        return new CareColumnPresenter();
    }

    @Override
    public void Success(List<MainMenuBean> data) {
        // A null result keeps the current list; any other result replaces it entirely.
        if (data != null) {
            concernColumnList.clear();
            concernColumnList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Failed(String message) {
        showToast(message);
    }

    /**
     * Closes the screen once the selection is saved; msg is not shown.
     */
    @Override
    public void requestOperationConcernColumnSuccess(String msg) {
        finish();
    }

    @Override
    public void requestOperationConcernColumnFailed(String msg) {
        showToast(msg);
    }
}
