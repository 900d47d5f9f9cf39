/*
 * Lists the user's ID documents under the labels 本人 and 委托人, with swipe-to-delete, tap-to-edit and
 * add actions. The presenter loads the list into success, which inserts the label rows and passes
 * the list to CredentialsTitleAdapter. Deletion goes to the presenter and comes back in
 * delateResult. Adding, editing and tapping all open AddCredentialsActivity with request code 100,
 * and a RESULT_OK return reloads the data.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.CredentialsTitleAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CredentialsBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.MineCredentialsActivity_Contract;
import com.android.chinesepeople.mvp.presenter.MineCredentialsActivityPresenter;
import com.android.chinesepeople.weight.SwipeItemLayout;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的证件
 */
public class MineCredentialsActivity extends BaseActivity<MineCredentialsActivity_Contract.View, MineCredentialsActivityPresenter> implements MineCredentialsActivity_Contract.View, CredentialsTitleAdapter.DeletedItemListener, CredentialsTitleAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private CredentialsTitleAdapter adapter;
    /**
     * The title bar's 添加 action stays hidden until a non-empty list arrives, while the empty-state
     * layout offers its own upload button.
     */
    private TextView righttext;

    private UserInfo userInfo;
    /**
     * Holds the rows exactly as given to the adapter, label rows included, so adapter positions
     * index it directly in deleted, edit and onItemClick.
     */
    private List<CredentialsBean> list = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_mine_credentials;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的证件");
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
        // The title-bar add action sends proxy "1", while the empty-state upload button sends
        // proxy "0".
        righttext = (TextView) titleBar.addAction(new TitleBar.TextAction("添加") {
            @Override
            public void performAction(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putString("proxy", "1");
                readyGoForResult(AddCredentialsActivity.class, 100, mBundle);
            }
        });
        righttext.setTextColor(getResources().getColor(R.color.white));
        righttext.setTextSize(13);
        righttext.setVisibility(View.GONE);
        userInfo = SingleInstance.getInstance().getUser();
        mRecyclerview.setFocusable(false);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mcontext));
        // This touch listener lets SwipeItemLayout rows be swiped open.
        mRecyclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mcontext));
        // The adapter starts with no data; success supplies it through updata.
        adapter = new CredentialsTitleAdapter(mcontext, null);
        mRecyclerview.setAdapter(adapter);
        adapter.setDelectedItemListener(this); // 滑动删除监听
        adapter.setOnItemClickListener(this); // 设置item点击监听
    }

    @Override
    public void initData() {
        mPresenter.requestData();
    }

    @Override
    public MineCredentialsActivityPresenter initPresenter() {
        return new MineCredentialsActivityPresenter();
    }

    /**
     * 获取数据成功
     *
     * @param list
     */
    @Override
    public void success(List<CredentialsBean> list) {
        // The received list is kept and label rows are inserted into it. For example, [A] becomes
        // [本人, A], and [A, B, C] becomes [本人, A, 委托人, B, C]; the second label always goes at index
        // 2, right after the first item.
        this.list = list;
        if (null != list && list.size() > 0) {
            no_data_layout.setVisibility(View.GONE);
            righttext.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.VISIBLE);
            if (list.size() == 1) {
                this.list.add(0,new CredentialsBean(null, null, null, null, "本人", null));
            } else if (list.size() > 1){
                this.list.add(0,new CredentialsBean(null, null, null, null, "本人", null));
                this.list.add(2,new CredentialsBean(null, null, null, null, "委托人", null));
            }
            adapter.updata(this.list);
        } else {
            // A null or empty list shows the empty-state layout and hides both the list and the
            // add action.
            no_data_layout.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.GONE);
            righttext.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.upload_credentials)
    public void click(View view){
        if (view.getId() == R.id.upload_credentials) {
            Bundle mBundle = new Bundle();
            mBundle.putString("proxy", "0");
            readyGoForResult(AddCredentialsActivity.class, 100, mBundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit both use request code 100, so a saved change from either reloads the full
        // list.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPresenter.requestData();
        }
    }

    /**
     * 删除证件
     *
     * @param position
     */
    @Override
    public void deleted(int position) {
        // position indexes list, so it counts the label rows; the presenter hands the position
        // back in delateResult.
        mPresenter.delateAssigner(position, userInfo.getUserId(), list.get(position).getId());
    }

    /**
     * 删除证件结果
     *
     * @param result
     */
    @Override
    public void delateResult(int position, String result, String msg) {
        // Only the exact result text 删除成功 removes the row from the adapter; any other result shows
        // msg and leaves the list unchanged.
        if (result.equals("删除成功")) {
            adapter.removeDataByPosition(position);
        } else {
            showToast(msg);
        }
    }

    /**
     * 编辑证件
     *
     * @param position
     */
    @Override
    public void edit(int position) {
        // Opens AddCredentialsActivity with the row's proxy value, the whole bean and its id, the
        // same extras onItemClick sends.
        Bundle mBundle = new Bundle();
        mBundle.putString("proxy", list.get(position).getProxy());
        mBundle.putSerializable("card", list.get(position));
        mBundle.putString("id", list.get(position).getId());
        readyGoForResult(AddCredentialsActivity.class, 100, mBundle);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping a row does the same as edit: the editor gets the bean, its proxy and its id.
        Bundle mBundle = new Bundle();
        mBundle.putString("proxy", list.get(position).getProxy());
        mBundle.putSerializable("card", list.get(position));
        mBundle.putString("id", list.get(position).getId());
        readyGoForResult(AddCredentialsActivity.class, 100, mBundle);
    }
}
