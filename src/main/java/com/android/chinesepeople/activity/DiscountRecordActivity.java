/*
 * Shows a paged list of records, each row with a label, an amount suffixed with 元 and a time.
 * initData loads the first page with tag "init", and each pull-up on the SmartRefreshLayout loads
 * the next page with tag "last". Both go through sendRequest, which builds a JSON body from the
 * first or last loaded item's timestamp and hands it to the presenter. The presenter answers
 * through getDiscountRecordListSuccess or getDiscountRecordListFailed. Those callbacks read the
 * shared identify field to decide whether to replace or append rows and whether to stop the
 * load-more animation.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.DiscountRecordBean;
import com.android.chinesepeople.bean.DiscountRecordResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.DiscountRecord_Contract;
import com.android.chinesepeople.mvp.presenter.DiscountRecordPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠明细界面
 */
public class DiscountRecordActivity extends BaseActivity<DiscountRecord_Contract.View, DiscountRecordPresenter> implements DiscountRecord_Contract.View {

    /**
     * Page number sent with upOrDown 0 (load-more) requests; set back to 1 when the initial load
     * comes back empty.
     */
    private int downPageNum = 1;
    /**
     * Page number sent with non-init requests whose upOrDown is 1; set back to 0 together with
     * downPageNum.
     */
    private int upPageNum = 0;
    private BaseRecyclerAdapter adapter;
    /**
     * Rows shown by the adapter; filled by the success callback and read by getFirstItemTime and
     * getLastItemTime to pick the next request's timestamp.
     */
    private List<DiscountRecordResult> datalists;
    /**
     * Tag of the most recently sent request, "init" or "last"; null until the first sendRequest,
     * which is when the callbacks start relying on it.
     */
    private String identify = null;
    /**
     * Package-visible so DiscountRecordActivity_ViewBinding can assign these four views.
     */
    TitleBar titleBar;
    RecyclerView recycler;
    SmartRefreshLayout smartLayout;
    FrameLayout container;
    /**
     * Becomes true on the first empty load-more result, so the "没有更多数据" toast shows only once;
     * later empty results still end the footer animation.
     */
    private boolean isFooterNoDate = false;


    @Override
    public int initContentView() {
        return R.layout.activity_discount_record;
    }

    @Override
    public void initview() {
        //禁用掉下拉刷新功能
        smartLayout.setEnableRefresh(false);
        // Each pull-up asks for the records after the last one loaded (upOrDown 0).
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                sendRequest("last", 0);

            }
        });
        titleBar.setImmersive(true);
        titleBar.setTitle("明细");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.0F);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        recycler.setLayoutManager(linearLayoutManager);
        // Created before the adapter is built, so the adapter and the success callback work on the
        // same list.
        if (datalists == null) {
            datalists = new ArrayList<>();
        }
        adapter = new BaseRecyclerAdapter<DiscountRecordResult>(mcontext, datalists, R.layout.discount_record_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, DiscountRecordResult item, int position, boolean isScrolling) {
                holder.setText(R.id.amount_name, item.getLstm() + "");
                holder.setText(R.id.amount_cash, item.getLsje() + "元");
                holder.setText(R.id.date_time, item.getLssj() + "");
                View view = holder.getView(R.id.bottom_dividing_line);
                // The else branch is needed because holders are reused: a row that was once last
                // would otherwise keep its divider hidden.
                if (position == getItemCount() - 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        };
        recycler.setAdapter(adapter);
    }


    /**
     * 获取第一条数据的时间戳
     *
     * @return 时间戳，没有数据时为空串
     */
    public String getFirstItemTime() {
        // An empty string is returned for an empty list, and sendRequest passes it on as the
        // timestamp.
        String time = "";
        if (datalists.size() >= 1) {
            time = datalists.get(0).getMxstamp();
        }
        return time;
    }


    /**
     * 获取最后一条数据的时间戳
     *
     * @return 时间戳，没有数据时为空串
     */

    public String getLastItemTime() {
        String time = "";
        if (datalists.size() >= 1) {
            // For rows [A, B, C] this returns C's getMxstamp.
            time = datalists.get(datalists.size() - 1).getMxstamp();
        }
        return time;
    }

    @Override
    public void initData() {
        // First load: tag "init" and upOrDown 1, so sendRequest sends an empty timestamp and page
        // 0.
        sendRequest("init", 1);
    }


    @Override
    public DiscountRecordPresenter initPresenter() {
        return new DiscountRecordPresenter();
    }

    @Override
    public void getDiscountRecordListSuccess(List<DiscountRecordResult> result) {
        // A null result is ignored entirely, so a pending load-more animation is not finished in
        // that case.
        if (result != null) {
            if (result.size() == 0) {
                //没有更多数据了
                if ("last".equals(identify)) {
                    if (!isFooterNoDate){
                        showToast("没有更多数据");
                    }
                    isFooterNoDate = true;
                    smartLayout.finishLoadMore();
                } else {
                    //初始情况下没有数据
                    downPageNum = 1;
                    upPageNum = 0;
                    TextView textView = new TextView(mcontext);
                    textView.setText("没有明细记录");
                    smartLayout.setEnableLoadMore(false);
                    // 宽和高都是match_parent，提示文字充满外层的FrameLayout
                    textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(getResources().getColor(R.color.black));
                    textView.setTextSize(15);
                    container.addView(textView);
                }
            } else {
                // A load-more result is appended after the existing rows, while an init result
                // replaces them; only load-more started the footer animation, so only it finishes
                // it.
                if ("last".equals(identify)) {
                    datalists.addAll(result);
                    adapter.notifyDataSetChanged();
                    smartLayout.finishLoadMore();
                } else if ("init".equals(identify)) {
                    datalists.clear();
                    datalists.addAll(result);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getDiscountRecordListFailed(String msg) {
        showToast(msg);
        // Only a load-more request started the footer animation, so only that case has to end it
        // after a failure.
        if ("last".equals(identify)) {
            smartLayout.finishLoadMore();
        }
    }

    /**
     * 发送请求
     *
     * @param identify 上拉刷新 、下拉刷新的标识
     * @param upOrDown 0为上拉1为下拉
     */
    private void sendRequest(String identify, int upOrDown) {
        // Every request asks for 10 rows. For "init" the timestamp is empty and the page is 0
        // whatever upOrDown is. Otherwise upOrDown 1 pairs the first row's timestamp with
        // upPageNum, and 0 pairs the last row's timestamp with downPageNum. Example: a pull-up
        // with last timestamp T sends page size 10, timestamp T, page 1, upOrDown 0.
        DiscountRecordBean discountRecordBean = new DiscountRecordBean();
        discountRecordBean.setPageSize(10);
        if (identify.equals("init")) {
            discountRecordBean.setTimeStamp("");
            discountRecordBean.setPageNum(0);
        } else {
            if (upOrDown == 1) {
                discountRecordBean.setTimeStamp(getFirstItemTime());
                discountRecordBean.setPageNum(upPageNum);
            } else {
                discountRecordBean.setTimeStamp(getLastItemTime());
                discountRecordBean.setPageNum(downPageNum);
            }
        }
        discountRecordBean.setUpOrDown(upOrDown);
        String s = new Gson().toJson(discountRecordBean).toString();
        // Stored before the presenter call so the callback sees this request's tag; a newer
        // request overwrites it.
        this.identify = identify;
        mPresenter.requestDiscountRecordList(s,
                SingleInstance.getInstance().getUserId(this),
                SingleInstance.getInstance().getToken(this));
    }

}
