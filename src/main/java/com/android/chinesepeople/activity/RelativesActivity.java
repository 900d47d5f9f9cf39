/*
 * Shows the signed-in user's followed relatives in a list, with a title-bar action that opens
 * AddRelativesActivity and a delete button on each row. initview builds the title bar and an
 * adapter over concernRelativeList. onResume asks RelativesPresenter for the list on every resume,
 * so the list is reloaded after returning from the add screen. The presenter answers through the
 * Relatives_Contract.View callbacks, which refill the shared list or show a toast. Deleting sends
 * a removal request and drops the row locally at once, without waiting for
 * removeAttentionRelativeSuccess.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AddRelativeBean;
import com.android.chinesepeople.bean.ConcernRelativesResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.Relatives_Contract;
import com.android.chinesepeople.mvp.presenter.RelativesPresenter;
import com.android.chinesepeople.weight.SwipeItemLayout;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注的亲人 Activity
 *
 */

public class RelativesActivity extends BaseActivity<Relatives_Contract.View, RelativesPresenter> implements Relatives_Contract.View {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler)
    XRecyclerView xRecyclerView;


    /**
     * Backing list handed to the adapter; it is only cleared, refilled or shortened in place, so
     * the adapter keeps working on the same object.
     */
    private List<ConcernRelativesResult> concernRelativeList;
    private BaseRecyclerAdapter adapter;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("关注的亲人");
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
        TextView addrelative=(TextView) titleBar.addAction(new TitleBar.TextAction("添加") {
            @Override
            public void performAction(View view) {
                readyGo(AddRelativesActivity.class);
            }
        });
        addrelative.setTextColor(getResources().getColor(R.color.white));
        addrelative.setTextSize(13);
        // Created here, if absent, before the adapter below receives it.
        if (concernRelativeList==null){
            concernRelativeList=new ArrayList<>();
        }

        xRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mcontext));
        xRecyclerView.addItemDecoration(new DividerItemDecoration(mcontext,DividerItemDecoration.VERTICAL));
        adapter=new BaseRecyclerAdapter<ConcernRelativesResult>(mcontext,concernRelativeList,R.layout.care_relatives_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ConcernRelativesResult item, int position, boolean isScrolling) {
                holder.setText(R.id.relative_name,item.getKinname());
                holder.getView(R.id.main);
                // Each bind installs a new listener on the row's delete view, capturing the
                // position passed to this bind.
                holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfo userInfo= SingleInstance.getInstance().getUser();
                        // The request body is this bean serialized with Gson, carrying the id of
                        // the entry at the bound position and addOrDel set to 0.
                        AddRelativeBean relativeBean=new AddRelativeBean();
                        relativeBean.setId(concernRelativeList.get(position).getId());
                        relativeBean.setAddOrDel(0);
                        String json=new Gson().toJson(relativeBean);
                        mPresenter.requestRemoveAttentionRelative(json,userInfo.getUserId(),userInfo.getToken());
                        // The row is removed locally right after the request is sent, before any
                        // result arrives; removeAttentionRelativeFailed only shows a toast, so the
                        // row stays gone until the next reload in onResume.
                        concernRelativeList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };

        xRecyclerView.setFocusable(false);
        xRecyclerView.setHasFixedSize(true);
        xRecyclerView.setNestedScrollingEnabled(false);
        // Pull-to-refresh and load-more are turned off, so the rows change only through onResume's
        // reload and local deletes.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public RelativesPresenter initPresenter() {
        return new RelativesPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_relatives;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The body is an empty string; user id and token are read from SingleInstance with this
        // activity as context, whereas the delete handler reads them from getUser().
        mPresenter.requestRelativeList("",SingleInstance.getInstance().getUserId(this),SingleInstance.getInstance().getToken(this));
    }

    @Override
    public void getRelativeListSuccess(List<ConcernRelativesResult> value) {
        // A null result leaves the current rows as they are, while an empty list clears them.
        if (value != null){
            concernRelativeList.clear();
            concernRelativeList.addAll(value);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getRelativeListFailed(String message) {
        showToast(message);
    }

    @Override
    public void removeAttentionRelativeSuccess(String message) {
        showToast(message);
    }

    @Override
    public void removeAttentionRelativeFailed(String message) {
        showToast(message);
    }

}
