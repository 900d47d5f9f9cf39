/*
 * Lists the user's fans in a pull-to-refresh list and opens a fan's writer page on tap. The first
 * load, pull-down and load-more all go through sendRequest, which records the mode in identify,
 * turns a paging bean into JSON with Gson and passes it to the presenter. The presenter replies
 * through getMineFansListSuccess or getMineFansListFailed. These read identify to choose whether
 * to replace, prepend or append rows and which refresh animation to end. datalists is changed only
 * in the success callback.
 */
package com.android.chinesepeople.activity;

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
import com.android.chinesepeople.bean.MineFansListBean;
import com.android.chinesepeople.bean.MineFansListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.MineFans_Contact;
import com.android.chinesepeople.mvp.presenter.MineFansPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：MineFansActivity
 * 描述：我的粉丝页面
 */
public class MineFansActivity extends BaseActivity<MineFans_Contact.View, MineFansPresenter> implements MineFans_Contact.View {
    TitleBar titleBar;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recycler;
    private BaseRecyclerAdapter adapter;
    private List<MineFansListResult> datalists;
    /**
     * Only sendRequest reads these two page counters, and only an empty "init" result writes them,
     * resetting them to 1 and 0.
     */
    private int downPageNum = 1;//向下分页页数
    private int upPageNum = 0;//向上分页页数

    private String identify = null;
    private boolean isFooterNoDate = false;//“没有更多数据”只提示一次

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的粉丝");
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

        if (datalists == null) {
            datalists = new ArrayList<>();
        }

        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        // The adapter is given datalists; the success callback edits that list and then calls
        // notifyDataSetChanged to redraw.
        adapter = new BaseRecyclerAdapter<MineFansListResult>(mcontext, datalists, R.layout.mine_care_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, MineFansListResult item, int position, boolean isScrolling) {
                // TextUtils.isEmpty is true for null or an empty nick, so a fan without a nickname
                // is shown by userName.
                if (TextUtils.isEmpty(item.getNick())) {
                    holder.setText(R.id.name, item.getUserName());
                } else {
                    holder.setText(R.id.name, item.getNick());
                }
                GlideImgManager.loadCircleImage(mcontext, item.getImgUrl(), (ImageView) holder.getView(R.id.head_img));
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                //点击跳转作者的信息页面
                Bundle bundle = new Bundle();
                // Passes the tapped fan's id, names, avatar, notify flag and list position to
                // WriterInfoActivity, which is started for a result with request code 100.
                bundle.putString("id", datalists.get(position).getUserId());
                bundle.putString("AuthorUserName", datalists.get(position).getUserName());
                bundle.putString("nickname", datalists.get(position).getNick());
                bundle.putString("headpath", datalists.get(position).getImgUrl());
                bundle.putInt("concern", datalists.get(position).getNotify());
                bundle.putInt("position", position);
                readyGoForResult(WriterInfoActivity.class, 100, bundle);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down sends the first row's time with upOrDown 1, and load-more below sends
                // the last row's time with upOrDown 0.
                sendRequest("first", 1);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                sendRequest("last", 0);
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses mode "init", which sends an empty timestamp and page 0, and its
        // result replaces whatever rows are shown.
        sendRequest("init", 1);
    }

    @Override
    public MineFansPresenter initPresenter() {
        return new MineFansPresenter();
    }

    @Override
    public void getMineFansListSuccess(List<MineFansListResult> result) {
        // An empty result only ends the matching animation and shows a notice; for "init" it
        // instead resets the page counters and leaves the list and adapter untouched.
        if (result.size() == 0) {
            if ("first".equals(identify)) {
                smartRefreshLayout.finishRefresh();
                showToast("已经是最新数据");
            } else if ("last".equals(identify)) {
                // isFooterNoDate is only ever set to true, so "没有更多数据" appears at most once per
                // activity, even after later refreshes.
                if (!isFooterNoDate) {
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartRefreshLayout.finishLoadMore();
            } else {
                //第一次加载时
                downPageNum = 1;
                upPageNum = 0;
            }
        } else {
            if ("first".equals(identify)) {
                //下拉刷新
                datalists.addAll(0, result);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
            } else if ("last".equals(identify)) {
                //上拉加载
                datalists.addAll(result);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            } else if ("init".equals(identify)) {
                //首次加载
                datalists.clear();
                datalists.addAll(result);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMineFansListFailed(String msg) {
        // Only pull-down and load-more have an animation to end; an "init" failure just shows the
        // message.
        if ("first".equals(identify)) {
            smartRefreshLayout.finishRefresh();
        } else if ("last".equals(identify)) {
            smartRefreshLayout.finishLoadMore();
        }
        showToast(msg);
    }


    /**
     * @MethodName: getFirstItemTime
     * @Description: 用于获取粉丝列表的list集合中第一个条数据的时间
     */
    public String getFirstItemTime() {
        // Returns "" for an empty list, and sendRequest passes that through as the timestamp.
        if (datalists.size() >= 1) {
            return datalists.get(0).getTime();
        }
        return "";
    }

    /**
     * @MethodName: getLastItemTime
     * @Description: 用于获取粉丝列表的list集合中最后一个条数据的时间
     */
    public String getLastItemTime() {
        if (datalists.size() >= 1) {
            return datalists.get(datalists.size() - 1).getTime();
        }
        return "";
    }

    /**
     * Concern type 2 and page size 10 are sent in every mode, and upOrDown always carries isDown.
     * "init" sends an empty timestamp and page 0. Otherwise isDown 1 pairs the first row's time
     * with upPageNum, and isDown 0 pairs the last row's time with downPageNum.
     */
    private void sendRequest(String identify, int isDown) {
        MineFansListBean fansBean = new MineFansListBean();
        fansBean.setConcernType(2);
        fansBean.setPageSize(10);
        if (identify.equals("init")) {
            fansBean.setTimeStamp("");
            fansBean.setPageNo(0);
        } else {
            if (isDown == 1) {
                fansBean.setTimeStamp(getFirstItemTime());
                fansBean.setPageNo(upPageNum);
            } else {
                fansBean.setTimeStamp(getLastItemTime());
                fansBean.setPageNo(downPageNum);
            }
        }
        fansBean.setUpOrDown(isDown);
        String beanString = new Gson().toJson(fansBean);
        // Stored before the presenter call because both callbacks branch on this field; a newer
        // request overwrites it for any reply still pending.
        this.identify = identify;
        UserInfo user = SingleInstance.getInstance().getUser();
        mPresenter.requestMineFansList(beanString, user.getUserId(), user.getToken());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_mine_fans;
    }

}
