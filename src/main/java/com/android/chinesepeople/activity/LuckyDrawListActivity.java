/*
 * Lists the user's lucky-draw records page by page and lets each row act on its draw state.
 * initData sends the current page request to the presenter, and getDataSuccess appends the results
 * to allData, which the adapter displays. Pull-to-refresh and load-more change pageNum and call
 * initData again. Each row's button is styled from its state; when tapped, it runs the draw
 * through an HTTP request, opens the confirm-receipt screen or opens the logistics screen. A draw
 * result updates the row in place and shows a popup whose claim action leads to the
 * confirm-receipt screen.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HttpParamsBean;
import com.android.chinesepeople.bean.LuckyDrawListBean;
import com.android.chinesepeople.bean.LuckyDrawLotteryResultBean;
import com.android.chinesepeople.bean.LuckyDrawPopBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.LuckyDrawList_Contract;
import com.android.chinesepeople.mvp.presenter.LuckyDrawListPresenter;
import com.android.chinesepeople.service.LuckyDrawPlayService;
import com.android.chinesepeople.utils.Common;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.weight.LuckyDrawPopup;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 开奖记录页面
 */
public class LuckyDrawListActivity extends BaseActivity<LuckyDrawList_Contract.View, LuckyDrawListPresenter>
        implements LuckyDrawList_Contract.View {

    /**
     * Filled by LuckyDrawListActivity_ViewBinding.
     */
    TitleBar titleBar;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;

    /**
     * Shared between the adapter and the paging callbacks. The adapter holds this same list, so it
     * is changed in place with clear and addAll rather than replaced.
     */
    private List<LuckyDrawListBean> allData = new ArrayList<>();
    private BaseRecyclerAdapter mAdapter;
    /**
     * Zero-based page index sent with each request. It is raised on load-more, reset on refresh
     * and stepped back on failure.
     */
    private int pageNum = 0;
    /**
     * Sent with every request; nothing in this class changes it from 0.
     */
    private int upOrDown = 0;

    @Override
    public LuckyDrawListPresenter initPresenter() {
        return new LuckyDrawListPresenter();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_lucky_draw_list;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("开奖记录");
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

        // mAdapter is created here, and getDataSuccess and the row callbacks all notify it.
        initAdapter();
    }

    @Override
    public void initData() {
        // Builds the request from the current paging fields. For example, after two load-mores
        // pageNum is 2, so page 2 with a page size of 10 is requested.
        HttpParamsBean bean = new HttpParamsBean();
        bean.put("pageNum", pageNum);
        bean.put("pageSize", 10);
        bean.put("upOrDown", upOrDown);
        bean.put("timeStamp", "");
        mPresenter.getData(GsonUtils.GsonString(bean));
    }


    private void initAdapter() {
        RecyclerManager.LinearLayoutManager(mcontext, mRecyclerView, LinearLayoutManager.VERTICAL);
        RecyclerManager.addItemDecoration(mRecyclerView, 2, mcontext.getResources().getColor(R.color.bg_color));
        mAdapter = new BaseRecyclerAdapter<LuckyDrawListBean>(mcontext, allData, R.layout.item_luck_draw_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, LuckyDrawListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_state, item.getStateCn());
                holder.setText(R.id.tv_prize, item.getJpmc());
                holder.setText(R.id.tv_opening_time, item.getKjsj());
                TextView tvOperation = (TextView) holder.getView(R.id.tv_operation);
                String text = "开奖";
                // Each listed state sets the color, background and label together. The default
                // case changes only the label, so a recycled view keeps whatever color and
                // background it last had.
                switch (item.getState()) {
                    case "1"://展示再接再厉 无背景
                        tvOperation.setTextColor(getResources().getColor(R.color.common_text_title_color));
                        Common.setViewBackground(tvOperation, "#00000000");
                        text = "再接再厉";
                        break;
                    case "2"://展示开奖 红色背景
                        tvOperation.setTextColor(Common.getColor(R.color.white));
                        Common.setViewBackground(tvOperation, "#E44036");
                        text = "开奖";
                        break;
                    case "3"://展示开奖 灰色背景
                        tvOperation.setTextColor(Common.getColor(R.color.white));
                        Common.setViewBackground(tvOperation, "#999999");
                        text = "开奖";
                        break;
                    case "4"://展示立即领取 红色背景
                        tvOperation.setTextColor(Common.getColor(R.color.white));
                        Common.setViewBackground(tvOperation, "#E44036");
                        text = "立即领取";
                        break;
                    case "5"://展示查看物流 红色字体 无背景
                        tvOperation.setTextColor(Common.getColor(R.color.registe_text_color));
                        Common.setViewBackground(tvOperation, "#00000000");
                        text = "查看物流";
                        break;
                    default:
                        text = "再接再厉";
                        break;
                }
                tvOperation.setText(text);
                // A new listener replaces the old one on each bind. It reads item.getState() at
                // tap time, so once a draw has updated the item, a later tap follows the new
                // state.
                tvOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // States 1 and 3 do nothing when tapped.
                        switch (item.getState()) {
                            case "1":
                                break;
                            case "2"://开奖
                                HttpParamsBean bean1 = new HttpParamsBean();
                                bean1.put("kjId", item.getKjId());
                                // Posts the draw id as JSON. On recvType 0 the response body
                                // carries the result in extra; on recvType 1 its reason is shown
                                // as a toast.
                                OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 21, 3,
                                        GsonUtils.GsonString(bean1), new JsonCallback<ResponseBean<LuckyDrawLotteryResultBean>>() {
                                            @Override
                                            public void onSuccess(Response<ResponseBean<LuckyDrawLotteryResultBean>> data) {

                                                if (data.body().recvType == 0){
                                                    LuckyDrawLotteryResultBean drawBean = data.body().extra;
                                                    if (IsNull.hasValue(drawBean)) {
                                                        // Copies the server's refreshed record onto the same
                                                        // item object in allData and redraws only that row.
                                                        // For example, a row in state "2" may come back as
                                                        // "4" and then show the claim label from case 4
                                                        // above.
                                                        LuckyDrawListBean refKjInfo = drawBean.getRefKjInfo();
                                                        item.setKjId(refKjInfo.getKjId());
                                                        item.setStateCn(refKjInfo.getStateCn());
                                                        item.setState(refKjInfo.getState());
                                                        item.setJpmc(refKjInfo.getJpmc());
                                                        item.setKjsj(refKjInfo.getKjsj());
                                                        mAdapter.notifyItemChanged(position);

                                                        // resType picks the popup. A value of 1 gives popup
                                                        // state 4 with the prize name, price and image, and
                                                        // starts LuckyDrawPlayService with 2. A value of 2
                                                        // gives state 3 with the guide message and URL, and
                                                        // starts it with 3. Any other value gives state 2
                                                        // with no content.
                                                        int resType = drawBean.getResType();
                                                        LuckyDrawPopBean bean = new LuckyDrawPopBean();
                                                        // The id is read after the item was updated from
                                                        // refKjInfo, so the popup carries the server's kjId.
                                                        bean.setId(item.getKjId());
                                                        if (resType == 1) {
                                                            LuckyDrawLotteryResultBean.ZjInfoObjBean zjInfoObj = drawBean.getZjInfoObj();
                                                            bean.setState(4);
                                                            if (zjInfoObj != null) {
                                                                bean.setContent(zjInfoObj.getPrizeName());
                                                                bean.setOther(zjInfoObj.getPrizePrice());
                                                                bean.setUrl(zjInfoObj.getPrizeImg());
                                                            }
                                                            LuckyDrawPlayService.startService(mcontext, 2);
                                                        } else if (resType == 2) {
                                                            LuckyDrawLotteryResultBean.WzjObjBean wzjObj = drawBean.getWzjObj();
                                                            bean.setState(3);
                                                            if (wzjObj != null) {
                                                                bean.setContent(wzjObj.getGuideMsg());
                                                                bean.setUrl(wzjObj.getGuideUrl());
                                                            }
                                                            LuckyDrawPlayService.startService(mcontext, 3);
                                                        } else {
                                                            bean.setState(2);
                                                        }
                                                        setPop(bean);
                                                    }
                                                }

                                                if (data.body().recvType == 1){
                                                    showToast(data.body().reason);
                                                }
                                            }
                                        });
                                break;
                            case "3":
                                break;
                            case "4"://立即领取
                                bundle.putString("id", item.getKjId());
                                readyGo(LuckyDrawConfirmReceiptActivity.class, bundle);
                                break;
                            case "5"://查看物流
                                bundle.putString("id", item.getKjId());
                                readyGo(LuckyDrawSeeLogisticsActivity.class, bundle);
                                break;
                        }
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Load-more and refresh both reuse initData, which reads pageNum at call time.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the list at once, and
                // getDataSuccess then appends the fresh page. For example, from page 3, a refresh
                // sets pageNum to 0 and reloads only the first ten records.
                pageNum = 0;
                allData.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }


    @Override
    public void getDataSuccess(List<LuckyDrawListBean> data) {
        if (data != null) {
            // Results are appended rather than replacing the list, so each page extends what is
            // already shown.
            allData.addAll(data);
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void getDataFailed(String message) {
        // Undoes the load-more increment so the next load-more asks for the same page again. For
        // example, if page 3 fails, pageNum drops to 2 and the next load-more retries 3. At 0 it
        // stays at 0.
        if (pageNum > 0) {
            pageNum--;
        }
        showToast(message);
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * Shows the result popup. Only a click reported with state 4 reacts, opening the
     * confirm-receipt screen with the draw id stored in bean. The listener is attached after
     * show() has been called.
     */
    private void setPop(LuckyDrawPopBean bean) {
        LuckyDrawPopup popup = new LuckyDrawPopup(mcontext, bean);
        new XPopup.Builder(mcontext).asCustom(popup).show();
        popup.setOnViewClickListener(new LuckyDrawPopup.OnViewClickListener() {
            @Override
            public void onClick(View v, int state) {
                if (state == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    readyGo(LuckyDrawConfirmReceiptActivity.class, bundle);
                }
            }
        });
    }
}
