/*
 * Shows the signed-in user's course orders in a list with two tabs, online and offline, and opens
 * the ordered course on tap. initview builds the title bar, the tabs and the adapter over the
 * shared orders list; initData then reads the user and selects the online tab, which clears the
 * list and asks the presenter for that tab's orders. The presenter answers through onlinesuccess,
 * underlinesuccess or error, and each of them refills the list through show.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.MsmkOrderBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.MsmkOrderActivity_Contract;
import com.android.chinesepeople.mvp.presenter.MsmkOrderActivityPresenter;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's course orders, online (7,8) and offline (7,10), one tab each. Opened from the famous
 * teachers' 订单 action and after a course is paid. A tap opens the ordered course.
 */
public class MsmkOrderActivity extends BaseActivity<MsmkOrderActivity_Contract.View, MsmkOrderActivityPresenter> implements MsmkOrderActivity_Contract.View, View.OnClickListener {
    private TextView onlineTab, offlineTab, emptyText;
    private RecyclerView recycler;
    /**
     * Backs the adapter directly: it is cleared and refilled in place, never replaced, so the
     * adapter's reference stays valid.
     */
    private final List<MsmkOrderBean> orders = new ArrayList<>();
    private BaseRecyclerAdapter<MsmkOrderBean> adapter;
    /**
     * The selected tab; it decides which success callback may refill the list and which screen a
     * tapped order opens.
     */
    private boolean online = true;
    private UserInfo userInfo;

    @Override
    public int initContentView() {
        return R.layout.activity_course_order;
    }

    @Override
    public void initview() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setImmersive(true);
        titleBar.setTitle("课程订单");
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
        onlineTab = findViewById(R.id.online_tab);
        offlineTab = findViewById(R.id.offline_tab);
        emptyText = findViewById(R.id.order_empty);
        recycler = findViewById(R.id.order_recycler);
        onlineTab.setOnClickListener(this);
        offlineTab.setOnClickListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        // Null fields are shown as empty text via text(), so an order with no getKcjq value shows
        // just "¥" for the price.
        adapter = new BaseRecyclerAdapter<MsmkOrderBean>(mcontext, orders, R.layout.item_course_order) {
            @Override
            public void convert(BaseRecyclerHolder holder, MsmkOrderBean item, int position, boolean isScrolling) {
                holder.setText(R.id.order_course_name, text(item.getKcmc()));
                holder.setText(R.id.order_teacher, text(item.getKcjsname()));
                holder.setText(R.id.order_price, "¥" + text(item.getKcjq()));
                holder.setText(R.id.order_id, "订单号：" + text(item.getDdid()));
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                MsmkOrderBean order = orders.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("ksId", order.getKcid());
                // Online courses pass the getKcmc and getKcjsname values as "name" and "info",
                // which OnLineClassActivity uses for its title and info line; offline ones pass
                // only "ksId".
                if (online) {
                    bundle.putString("name", order.getKcmc());
                    bundle.putString("info", order.getKcjsname());
                    readyGo(OnLineClassActivity.class, bundle);
                } else {
                    readyGo(UnderLineActivity.class, bundle);
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    private static String text(String value) {
        return value != null ? value : "";
    }

    @Override
    public void initData() {
        // userInfo must be read before showTab, which passes its id and token to the presenter.
        userInfo = SingleInstance.getInstance().getUser();
        showTab(true);
    }

    @Override
    public MsmkOrderActivityPresenter initPresenter() {
        return new MsmkOrderActivityPresenter();
    }

    @Override
    public void onClick(View v) {
        // Only the two tabs use this listener, so any click other than the online tab selects
        // offline.
        showTab(v.getId() == R.id.online_tab);
    }

    private void showTab(boolean online) {
        this.online = online;
        onlineTab.setTextColor(getResources().getColor(online ? R.color.title_bg : R.color.black));
        offlineTab.setTextColor(getResources().getColor(online ? R.color.black : R.color.title_bg));
        // Clearing before the request keeps the old tab's orders from showing while the new ones
        // load.
        orders.clear();
        adapter.notifyDataSetChanged();
        if (online) {
            mPresenter.requestOnlineData(userInfo.getUserId(), userInfo.getToken());
        } else {
            mPresenter.requestUnderlineData(userInfo.getUserId(), userInfo.getToken());
        }
    }

    /**
     * A null list is treated as empty, so the empty text shows; error passes null to reuse this
     * path.
     */
    private void show(List<MsmkOrderBean> list) {
        orders.clear();
        if (list != null) {
            orders.addAll(list);
        }
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onlinesuccess(List<MsmkOrderBean> listBeans) {
        // Drops a reply that arrives after the user switched tabs, e.g. online orders returning
        // once offline is selected, so one tab never shows the other's orders.
        if (online) {
            show(listBeans);
        }
    }

    @Override
    public void underlinesuccess(List<MsmkOrderBean> listBeans) {
        if (!online) {
            show(listBeans);
        }
    }

    @Override
    public void error() {
        // Unlike the success callbacks, an error is applied whichever tab is selected and empties
        // the list.
        show(null);
        showToast("获取订单失败");
    }
}
