/*
 * Shows every work belonging to one item, whose id arrives in the "id" extra, in a RecyclerView
 * that toggles between a two-column grid and a one-column list. initview sets up the title bar,
 * reads the id and attaches a ThemeWorksAdapter; initData then asks the presenter for data using
 * the logged-in user's id and token together with that id. The presenter answers through success,
 * which keeps the vote detail and hands the items to the adapter, or failed, which only logs.
 * Tapping an item opens VoteWorkDetailActivity with the item's id and the stored vote detail.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.ThemeWorksAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.Work40Detail;
import com.android.chinesepeople.bean.WorkBean40;
import com.android.chinesepeople.bean.WorkListBean;
import com.android.chinesepeople.mvp.contract.AllWorkActivity_Contract;
import com.android.chinesepeople.mvp.presenter.AllWorkActivityPresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AllWorkActivity extends BaseActivity<AllWorkActivity_Contract.View, AllWorkActivityPresenter> implements AllWorkActivity_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.work_recycler)
    RecyclerView workRecycleview;
    private RecyclerView.LayoutManager manager;
    /**
     * True means the two-column grid and false the single-column list; the same value is mirrored
     * in change_show_img's tag and in the adapter.
     */
    private boolean showtype = true;
    private UserInfo userInfo;
    private ThemeWorksAdapter adapter;
    private String id;
    private List<WorkListBean> listBeans = new ArrayList<>();
    /**
     * Set by success and sent along with every item tap as "workBean".
     */
    private Work40Detail voteDetail;
    @BindView(R.id.change_show_img)
    ImageView change_show_img;

    @Override
    public int initContentView() {
        return R.layout.activity_all_work;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("查看全部");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read here rather than in initData because initData sends this value to the presenter.
        id = getIntent().getExtras().getString("id");

        // The toggle state is stored as a Boolean tag on the image, and click reads that tag, not
        // the showtype field, to decide the next mode.
        change_show_img.setTag(showtype);
        workRecycleview.setFocusable(false);
        workRecycleview.setHasFixedSize(true);
        workRecycleview.setNestedScrollingEnabled(false);
        // Starts with two columns to match the initial showtype of true.
        manager = new GridLayoutManager(mcontext, 2);
        workRecycleview.setLayoutManager(manager);
        adapter = new ThemeWorksAdapter(mcontext, listBeans, showtype);
        workRecycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ThemeWorksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Looks up the tapped position in listBeans, the list the adapter was constructed
                // with.
                bundle.putString("itemId", listBeans.get(position).getId());
                bundle.putSerializable("workBean", voteDetail);
                readyGo(VoteWorkDetailActivity.class, bundle);
            }

            @Override
            public void votelinearClick(View view, int position, String type) {
            }
        });

    }

    @Override
    public void initData() {
        userInfo = SingleInstance.getInstance().getUser();
        // The user comes from the shared singleton; the request carries its id and token to
        // identify the caller.
        mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), id);
    }

    @Override
    public AllWorkActivityPresenter initPresenter() {
        return new AllWorkActivityPresenter();
    }

    @OnClick(R.id.change_show_img)
    public void click() {
        // Example: in grid mode the tag is true, so the branch sets showtype false, drops to one
        // column and shows the grid icon as the way back; a second tap finds false and restores
        // two columns with the list icon.
        if ((boolean) change_show_img.getTag()) {
            showtype = false;
            change_show_img.setTag(showtype);
            change_show_img.setImageResource(R.drawable.switch_show_grid_icon);
            ((GridLayoutManager) manager).setSpanCount(1);
            adapter.setShowtype(showtype);

        } else {
            showtype = true;
            change_show_img.setTag(showtype);
            change_show_img.setImageResource(R.drawable.switch_show_list_icon);
            ((GridLayoutManager) manager).setSpanCount(2);
            adapter.setShowtype(showtype);

        }

    }


    @Override
    public void success(WorkBean40 workBean) {
        voteDetail = workBean.getVoteDetail();
        // The vote detail is stored before the adapter refreshes, so any tap on the new items
        // carries it.
        adapter.setData(workBean.getItemList(),workBean.getVoteType(),1,1,1);
    }

    @Override
    public void failed(String msg) {
        // Failures are only logged; the list keeps whatever it last showed.
        LogUtils.i(msg);
    }
}
