/*
 * Shows the signed-in user's purchased listening books in a vertical list, and opens a channel
 * detail screen when a row is tapped. initview sets the title from the optional launch extras and
 * builds mAdapter over the shared dataList. initData sends the user id as JSON to the presenter.
 * The presenter's success callback appends rows to that same list and refreshes the adapter, while
 * failures and delete results appear as short toasts. IWantMendSignActivity_ViewBinding assigns
 * the view fields and routes the two bottom buttons to onViewClicked.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class IWantMendSignActivity extends BaseActivity<ListeningBooksPurchased_Contract.View, ListeningBooksPurchasedPresenter>
        implements ListeningBooksPurchased_Contract.View {


    /**
     * View fields are assigned by IWantMendSignActivity_ViewBinding and set back to null by its
     * unbind; they have no access modifier so that class in the same package can write them.
     */
    TitleBar titleBar;
    RecyclerView mRecyclerView;
    LinearLayout llBottomBar;
    TextView btnAllSelect;
    TextView btnDelete;

    private BaseRecyclerAdapter mAdapter;
    /**
     * Backing list shared with mAdapter, which is built over this same instance, so
     * getListDataSuccess only has to add to it and notify; each successful load appends to it.
     */
    private List<ListeningBooksPurchasedBean> dataList = new ArrayList<ListeningBooksPurchasedBean>();

    @Override
    public int initContentView() {
        return R.layout.activity_listening_books_history;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        // The title comes from the "titleName" extra whenever any extras exist, and the fixed
        // default is used only when there are none; extras without that key make getString return
        // null, and that null is what setTitle receives.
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
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mAdapter must exist before getListDataSuccess runs, since that callback calls
        // notifyDataSetChanged on it.
        setAdapter();//设置适配器
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        RecyclerManager.LinearLayoutManager(mcontext, mRecyclerView, RecyclerView.VERTICAL);
        // Draws a divider of thickness 2 in the background colour between rows.
        RecyclerManager.addItemDecoration(mRecyclerView, 2, mcontext.getResources().getColor(R.color.bg_color));
        mAdapter = new BaseRecyclerAdapter<ListeningBooksPurchasedBean>(mcontext, dataList, R.layout.item_child_listening_books1) {
            @Override
            public void convert(BaseRecyclerHolder holder, ListeningBooksPurchasedBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_description, item.getDescription());
                // Counts are wrapped in fixed text, e.g. a program count of 12 is shown as 共12集.
                holder.setText(R.id.tv_listen_num, item.getPopularity() + "次");
                holder.setText(R.id.tv_listen_program_count, "共" + item.getProgramCount() + "集");
                holder.setImageByUrl(R.id.img_item, item.getZjPic());
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View convertView, int position) {
                // position indexes dataList directly, which matches because the adapter renders
                // that same list in order.
                ListeningBooksPurchasedBean data = dataList.get(position);
                // The album id arrives as a string and is parsed to an int, so a non-numeric id
                // throws NumberFormatException; the parsed id is stored through QTSPUtils and also
                // passed under "channelId" to ListeningBooksChannelDetailActivity.
                int channelId = Integer.valueOf(data.getZjId());
                QTSPUtils.setChannelId(channelId);
                Bundle bundle = new Bundle();
                bundle.putInt("channelId", channelId);
                readyGo(ListeningBooksChannelDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public void initData() {
        UserInfo user = SingleInstance.getInstance().getUser();
        // The request body is a JSON object with the single key userId, so getUser must return a
        // logged-in user or this method fails on the next line.
        Map<String, Object> map = new HashMap();
        map.put("userId", user.getUserId());
        mPresenter.getListData(GsonUtils.GsonString(map));
    }

    @Override
    public ListeningBooksPurchasedPresenter initPresenter() {
        return new ListeningBooksPurchasedPresenter();
    }

    /**
     * Receives clicks from btnAllSelect and btnDelete through the binding class and dispatches on
     * the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_select:
                break;
            case R.id.btn_delete:
                break;
        }
    }

    @Override
    public void getListDataSuccess(List<ListeningBooksPurchasedBean> data) {
        // Appends the returned page to the list the adapter reads, then redraws every row.
        dataList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListDataFailed(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
    }

    @Override
    public void getDeleteDataSuccess(String msg, String data) {
        // Only redraws and shows the message; dataList itself is not changed here.
        mAdapter.notifyDataSetChanged();
        ToastUtils.showShortToast(mcontext, msg);
    }

    @Override
    public void getDeleteDataFailed(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
    }
}
