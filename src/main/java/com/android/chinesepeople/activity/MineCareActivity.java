/*
 * Lists the accounts the signed-in user follows, with pull-to-refresh and load-more paging, and
 * opens a writer's profile when a row is tapped. Every request goes through sendRequest, which
 * records the mode ("init", "first" or "last") in identify before the presenter call. The
 * presenter's success or failure callback then reads identify to decide whether to replace,
 * prepend or append rows and which SmartRefreshLayout animation to close. datalists is shared with
 * the adapter and the click handler, so it is changed in place and followed by
 * notifyDataSetChanged.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.MineCareListBean;
import com.android.chinesepeople.bean.MineCareListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.MineCare_Contact;
import com.android.chinesepeople.mvp.presenter.MineCarePresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */
public class MineCareActivity extends BaseActivity<MineCare_Contact.View, MineCarePresenter> implements MineCare_Contact.View {

    TitleBar titleBar;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recycler;

    /**
     * Page numbers sent with load-more (downPageNum) and refresh (upPageNum) requests; only the
     * empty init reply writes them, resetting them to 1 and 0.
     */
    private int downPageNum = 1;
    private int upPageNum = 0;
    /**
     * Mode of the last request sent; the callbacks read it to know what the reply belongs to.
     */
    private String identify = null;
    private BaseRecyclerAdapter adapter;
    /**
     * Set after the first empty load-more reply, so the no-more-data toast is shown once; nothing
     * shown clears it.
     */
    private boolean isFooterNoDate = false;
    private List<MineCareListResult> datalists;

    @Override
    public int initContentView() {
        return R.layout.activity_mine_care;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的关注");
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
        // The list is created once and kept, because the adapter below holds this same instance.
        if (datalists == null) {
            datalists = new ArrayList<>();
        }
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        adapter = new BaseRecyclerAdapter<MineCareListResult>(mcontext, datalists, R.layout.mine_care_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, MineCareListResult mineCareListResult, int position, boolean isScrolling) {
                // Rows show the nickname, falling back to the user name when the nickname is null
                // or empty.
                if (TextUtils.isEmpty(mineCareListResult.getNick())) {
                    holder.setText(R.id.name, mineCareListResult.getUserName());
                } else {
                    holder.setText(R.id.name, mineCareListResult.getNick());
                }
                // The avatar is loaded into the row's ImageView and cropped to a circle.
                Glide.with(MineCareActivity.this.mcontext)
                        .load(mineCareListResult.getImgUrl())
                        .apply(new RequestOptions().circleCrop())
                        .into((ImageView) holder.getView(R.id.head_img));
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's follow data and its position go to WriterInfoActivity; request
                // code 100 is checked in onActivityResult.
                bundle.putString("id", datalists.get(position).getUserId());
                bundle.putString("AuthorUserName", datalists.get(position).getUserName());
                bundle.putString("nickname", datalists.get(position).getNick());
                bundle.putString("headpath", datalists.get(position).getImgUrl());
                bundle.putInt("concern", datalists.get(position).getNotify());
                bundle.putInt("position", position);
                readyGoForResult(WriterInfoActivity.class, 100, bundle);
            }
        });

        // 下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh sends pullEvent 1, so sendRequest uses the first row's timestamp and
                // upPageNum.
                sendRequest("first", 1);
            }
        });
        // 加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends pullEvent 0, so sendRequest uses the last row's timestamp and
                // downPageNum.
                sendRequest("last", 0);
            }
        });
    }

    @Override
    public void initData() {
        // The first load ignores any existing rows and sends an empty timestamp with page 0.
        sendRequest("init", 1);
    }

    @Override
    public MineCarePresenter initPresenter() {
        return new MineCarePresenter();
    }

    /**
     * 请求列表成功
     *
     * @param list
     */
    @Override
    public void getMineCareListSuccess(List<MineCareListResult> list) {
        // An empty reply only closes the matching refresh or load animation. For "init" the
        // current rows are cleared and the page counters reset.
        if (list.size() == 0) {
            if ("first".equals(identify)) {
                smartRefreshLayout.finishRefresh();
                showToast("已经是最新数据");
            } else if ("last".equals(identify)) {
                if (!isFooterNoDate) {
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartRefreshLayout.finishLoadMore();
            } else {
                // An empty init reply clears the rows and resets the counters; init is not started
                // by the refresh layout, so no animation needs closing.
                downPageNum = 1;
                upPageNum = 0;
                datalists.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            // A refresh puts the newer rows in front, init replaces the rows, and load-more
            // appends to them.
            if ("first".equals(identify)) {
                // Refresh replies go in front of the existing rows: 3 new rows before 10 old ones
                // give 13 rows, with the new ones at positions 0 to 2.
                datalists.addAll(0, list);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
            } else if ("last".equals(identify)) {
                datalists.addAll(list);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            } else if ("init".equals(identify)) {
                datalists.clear();
                datalists.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 请求列表失败
     *
     * @param msg
     */
    @Override
    public void getMineCareListFailed(String msg) {
        showToast(msg);
        // Only refresh and load-more have an animation to close; a failed init just shows the
        // message.
        if ("first".equals(identify)) {
            smartRefreshLayout.finishRefresh();
        } else if ("last".equals(identify)) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 获取列表第一条item时间戳
     */
    public String getFirstItemTime() {
        // An empty list gives an empty timestamp, the same value an init request sends.
        if (datalists.size() >= 1) {
            return datalists.get(0).getTime();
        } else {
            return "";
        }
    }

    /**
     * 获取列表最后一条item时间戳
     */
    public String getLastItemTime() {
        if (datalists.size() >= 1) {
            return datalists.get(datalists.size() - 1).getTime();
        } else {
            return "";
        }
    }

    /**
     * Builds the request JSON with concern type 1, page size 10, and a timestamp and page number
     * chosen by mode. For example, load-more on a 10-row list sends the 10th row's time, pageNo
     * downPageNum (1 unless reset) and upOrDown 0.
     */
    private void sendRequest(String option, int pullEvent) {
        MineCareListBean mineCareListBean = new MineCareListBean();
        mineCareListBean.setConcernType(1);
        mineCareListBean.setPageSize(10);
        if (option.equals("init")) {
            mineCareListBean.setTimeStamp("");
            mineCareListBean.setPageNo(0);
        } else {
            if (pullEvent == 1) {
                mineCareListBean.setTimeStamp(getFirstItemTime());
                mineCareListBean.setPageNo(upPageNum);
            } else {
                mineCareListBean.setTimeStamp(getLastItemTime());
                mineCareListBean.setPageNo(downPageNum);
            }
        }
        mineCareListBean.setUpOrDown(pullEvent);
        String json = new Gson().toJson(mineCareListBean);
        // identify must be set before the presenter call, since the callbacks depend on it.
        identify = option;
        UserInfo user = SingleInstance.getInstance().getUser();
        // The request carries the stored user's id and token from the SingleInstance holder.
        mPresenter.requestMineCareList(json, user.getUserId(), user.getToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes from the row click; on RESULT_OK the list is reloaded the same way
        // initData loads it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            sendRequest("init", 1);
        }
    }
}
