/*
 * Shows a paged list of "good things" events fetched through the presenter and lets the user open
 * an event that is under way. request builds a JSON query and records which kind of load it was in
 * identify. The presenter answers through Success or errorDate, which use identify to decide
 * whether to replace, prepend to or append to cultureResultBeanList, and which refresh indicator
 * to stop. Refresh queries relative to the first item's timestamp and load-more relative to the
 * last, so the list's order shapes later queries. Tapping a row branches on the event's state
 * string.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CultureRequestBean;
import com.android.chinesepeople.bean.CultureResultBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.GoodShopActivity_Contract;
import com.android.chinesepeople.mvp.presenter.GoodShopActivityPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodShopActivity extends BaseActivity<GoodShopActivity_Contract.View, GoodShopActivityPresenter> implements GoodShopActivity_Contract.View {

    TitleBar titleBar;
    SmartRefreshLayout smartLayout;
    RecyclerView recyclerView;



    /**
     * Page numbers for load-more and refresh; in this class they are only ever reset to these
     * starting values, by an empty init result or an init error.
     */
    private int downPageNum = 1;
    private int upPageNum = 0;
    /**
     * Set by request just before each presenter call and read by the result callbacks; a second
     * request made before the first answers overwrites it.
     */
    private String identify = null;
    private UserInfo userInfo;
    /**
     * Latches after the first "no more data" toast; nothing here clears it, so later empty
     * load-mores stay silent.
     */
    private boolean isFooterNoDate = false;

    private BaseRecyclerAdapter adapter;

    private List<CultureResultBean> cultureResultBeanList = new ArrayList<>();


    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("好东西信息");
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

        userInfo = SingleInstance.getInstance().getUser();


        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends direction 0 and refresh sends direction 1; request uses the
                // direction to choose the timestamp and page number.
                request("last", 0);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                request("first", 1);

            }
        });


        //RecyclerView
        recyclerView.setFocusable(false);
        // setHasFixedSize tells RecyclerView that adapter changes will not alter its own size, so
        // it can skip re-measuring.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        adapter = new BaseRecyclerAdapter<CultureResultBean>(mcontext, cultureResultBeanList, R.layout.good_shop_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, CultureResultBean cultureResultBean, int position, boolean isScrolling) {
                holder.setImageByUrl(GoodShopActivity.this.mcontext, R.id.haodongxi_pic, cultureResultBean.getImg());
                holder.setText(R.id.haodongxi_descri, cultureResultBean.getTitle());

            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // State "1" (not started) and state "3" (ended) only show a toast, and "2" opens a
                // detail screen; any other state does nothing.
                if (cultureResultBeanList.get(position) != null) {
                    //根据没个活动状态判断

                    switch (cultureResultBeanList.get(position).getState()) {


                        case "1"://未开始
                            showToast("该活动还未开始,请耐心等待！");
                            break;
                        case "2"://进行中
                            // H5lx "1" opens a web detail screen with the title and URL; any other
                            // value passes the whole bean as Serializable to
                            // GoodThingInfoDetailsActivity.
                            if (cultureResultBeanList.get(position).getH5lx().equals("1")) {
                                //详情点进去的是H5
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("title", cultureResultBeanList.get(position).getTitle());
                                bundle1.putString("url", cultureResultBeanList.get(position).getH5Url());
                                readyGo(CultureOrGoodDetailsActivity.class, bundle1);
                            } else {
                                //详情点进去的是活动
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("title", cultureResultBeanList.get(position).getTitle());
                                bundle2.putSerializable("CultureResultBean", (Serializable) cultureResultBeanList.get(position));
                                readyGo(GoodThingInfoDetailsActivity.class, bundle2);
                            }
                            break;
                        case "3"://已经结束
                            showToast("该活动已经结束！");

                            break;
                    }
                }

            }
        });

    }

    @Override
    public void initData() {
        // The first load uses page 0 and an empty timestamp, and its result replaces the list.
        request("init", 1);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_good_shop;
    }

    @Override
    public GoodShopActivityPresenter initPresenter() {
        return new GoodShopActivityPresenter();

    }

    @Override
    public void Success(List<CultureResultBean> cultureResultBeans) {
        // An empty result stops the matching indicator; for init, it resets the page numbers
        // instead.
        if (cultureResultBeans.size() == 0) {
            //没有数据了
            if ("first".equals(identify)) {
                smartLayout.finishRefresh();
                showToast("已经是最新数据");

            } else if ("last".equals(identify)) {
                if (!isFooterNoDate) {
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartLayout.finishLoadMore();

            } else {
                upPageNum = 0;
                downPageNum = 1;
            }
        } else {
            // Refresh puts the newer items in front and init replaces the list; load-more appends,
            // so getLastItemTime then reads the last appended item.
            if ("first".equals(identify)) {
                cultureResultBeanList.addAll(0, cultureResultBeans);
                adapter.notifyDataSetChanged();
                smartLayout.finishRefresh();
            } else if ("last".equals(identify)) {
                cultureResultBeanList.addAll(cultureResultBeans);
                adapter.notifyDataSetChanged();
                smartLayout.finishLoadMore();
            } else if ("init".equals(identify)) {
                cultureResultBeanList.clear();
                cultureResultBeanList.addAll(cultureResultBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void errorDate(String message) {
        // The server message is shown first, then errors follow the same branches as an empty
        // result, so a failed refresh also reports the list as up to date.
        showToast(message);
        if ("first".equals(identify)) {
            smartLayout.finishRefresh();
            showToast("已经是最新数据");

        } else if ("last".equals(identify)) {
            if (!isFooterNoDate) {
                showToast("没有更多数据");
            }
            isFooterNoDate = true;
            smartLayout.finishLoadMore();

        } else {
            upPageNum = 0;
            downPageNum = 1;
        }
    }


    private void request(String identity, int UpOrDown) {
        // Example: pulling to refresh when the first item has timestamp T sends evtType "2",
        // upOrDown 1, pageSize 10, pageNum 0 and timeStamp T.
        CultureRequestBean cultureRequestBean = new CultureRequestBean();
        cultureRequestBean.setEvtType("2");//好东西
        cultureRequestBean.setUpOrDown(UpOrDown);
        cultureRequestBean.setPageSize(10);
        if (identity.equals("init")) {
            cultureRequestBean.setPageNum(0);
            cultureRequestBean.setTimeStamp("");
        } else {
            if (UpOrDown == 1) {
                cultureRequestBean.setTimeStamp(getFirstItemTime());
                cultureRequestBean.setPageNum(upPageNum);

            } else {
                cultureRequestBean.setTimeStamp(getLastItemTime());
                cultureRequestBean.setPageNum(downPageNum);
            }
        }

        //请求参数
        identify = identity;
        mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), new Gson().toJson(cultureRequestBean));

    }

    //第一条信息时间
    public String getFirstItemTime() {
        // An empty list yields "", the same timestamp init sends.
        if (cultureResultBeanList.size() >= 1) {
            return cultureResultBeanList.get(0).getTimeStamp();
        } else {
            return "";
        }
    }

    //最后一条信息时间
    public String getLastItemTime() {
        // On an empty list this gives "", so load-more then sends the same timestamp as init but
        // with page 1.
        if (cultureResultBeanList.size() >= 1) {
            return cultureResultBeanList.get(cultureResultBeanList.size() - 1).getTimeStamp();
        } else {
            return "";
        }

    }
}
