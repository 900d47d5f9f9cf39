/*
 * Shows the current user's purchased listening-book albums in a vertical list and opens an album's
 * detail screen when a row is tapped. initview sets up the title bar and then the adapter;
 * initData sends the user id to the presenter as a JSON string, and its success callback appends
 * the returned beans to dataList. The adapter is built over that same list instance, so the
 * callbacks change dataList and then notify the adapter instead of replacing the list.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ListeningBooksPurchasedBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ListeningBooksPurchased_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksPurchasedPresenter;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的已购页面
 */
public class ListeningBooksPurchasedActivity extends BaseActivity<ListeningBooksPurchased_Contract.View,
        ListeningBooksPurchasedPresenter> implements ListeningBooksPurchased_Contract.View {
    /**
     * Package-private so the generated binding class can assign these fields directly.
     */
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

    /**
     * Null until setAdapter runs, so the presenter callbacks below need initview to have run
     * first.
     */
    private BaseRecyclerAdapter mAdapter;
    /**
     * Shared with the adapter; it is only ever appended to, never replaced.
     */
    private List<ListeningBooksPurchasedBean> dataList = new ArrayList<>();

    @Override
    public void initview() {
        titleBar.setImmersive(true);

        // The title falls back to the default only when there are no extras at all; extras without
        // a "titleName" entry give a null title string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            titleBar.setTitle(titleName);
        } else {
            titleBar.setTitle("我的已购");
        }
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        // The left image closes this screen.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setAdapter();

    }

    private void setAdapter() {
        RecyclerManager.LinearLayoutManager(mcontext, mRecyclerView, RecyclerView.VERTICAL);
        RecyclerManager.addItemDecoration(mRecyclerView, 2, mcontext.getResources().getColor(R.color.bg_color));
        // convert fills one row per bean; for example, popularity 120 shows as "120次" and a
        // program count of 30 as "共30集".
        mAdapter = new BaseRecyclerAdapter<ListeningBooksPurchasedBean>(mcontext, dataList, R.layout.item_child_listening_books1) {

            @Override
            public void convert(BaseRecyclerHolder holder, ListeningBooksPurchasedBean obj, int position, boolean isScrolling) {

                holder.setText(R.id.tv_title, obj.getTitle());
                holder.setText(R.id.tv_description, obj.getDescription());
                holder.setText(R.id.tv_listen_num, obj.getPopularity() + "次");
                holder.setText(R.id.tv_listen_program_count, "共" + obj.getProgramCount() + "集");
                holder.setImageByUrl(R.id.img_item, obj.getZjPic());

            }

        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                //跳转到专辑详情界面
                int channelId = Integer.valueOf(dataList.get(position).getZjId());
                // The album id is parsed with Integer.valueOf above, which throws
                // NumberFormatException for a non-numeric id, then stored through QTSPUtils and
                // also passed in the bundle under "channelId".
                QTSPUtils.setChannelId(channelId);

                Bundle bundle = new Bundle();
                bundle.putInt("channelId", channelId);
                readyGo(ListeningBooksChannelDetailActivity.class, bundle);
            }
        });
    }

    /**
     * The generated binding calls this for both buttons with the clicked view, so the id switch
     * chooses the action.
     */
    @OnClick({R.id.btn_all_select, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_select:
                break;
            case R.id.btn_delete:
                break;
        }
    }

    @Override
    public void initData() {
        // Requires a user stored in SingleInstance; a null user makes getUserId throw
        // NullPointerException.
        UserInfo userInfo = SingleInstance.getInstance().getUser();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userInfo.getUserId());
        // The parameters travel as one JSON string with the single key userId.
        mPresenter.getListData(GsonUtils.GsonString(params));
    }

    @Override
    public ListeningBooksPurchasedPresenter initPresenter() {
        return new ListeningBooksPurchasedPresenter();
    }

    @Override
    public int initContentView() {
        // This layout must contain every id bound above, or the binding throws while the screen is
        // created.
        return R.layout.activity_listening_books_history;
    }

    @Override
    public void getListDataSuccess(List<ListeningBooksPurchasedBean> data) {
        // Appends rather than replaces, so each successful call adds its rows after any already
        // shown.
        dataList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListDataFailed(String msg) {
        // On failure the list is left as it is and only the message is shown.
        ToastUtils.showShortToast(mcontext, msg);
    }

    @Override
    public void getDeleteDataSuccess(String msg, String data) {
        // Redraws the list from dataList as it stands and shows msg.
        mAdapter.notifyDataSetChanged();
        ToastUtils.showShortToast(mcontext, msg);
    }

    @Override
    public void getDeleteDataFailed(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
    }

}
