/*
 * Lists the signed-in user's shop orders in a paged, pull-to-refresh list that three tabs filter.
 * getData sends the current page and filter fields through OkGo and appends each successful page
 * to allData, which the outer adapter renders. Every order row builds its own nested adapter for
 * its goods. The refresh listener, the tab handler and the network callback all share page, the
 * three status filters and allData. So every path that starts a new list resets page to 1 and
 * clears allData before fetching. The presenter callbacks only switch between the list and the
 * empty-state view.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ShoppingOrderBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ShoppingOrderActivity_Contract;
import com.android.chinesepeople.mvp.presenter.ShoppingOrderPresenter;
import com.android.chinesepeople.utils.DateUtils;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingOrderActivity extends BaseActivity<ShoppingOrderActivity_Contract.View, ShoppingOrderPresenter>
        implements ShoppingOrderActivity_Contract.View {


    TitleBar titleBar;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView no_data;
    private BaseRecyclerAdapter mAdapter;
    /**
     * Holds every order row fetched so far across pages. The outer adapter is given this same list
     * object, so it must be changed in place and followed by notifyDataSetChanged, not replaced by
     * a new list.
     */
    private List<ShoppingOrderBean.InfoBean.ListBean> allData = new ArrayList<>();

    //0未确认 1 已确认 2 已取消 3 无效 4退货 5 已分单 6 部分分单 7部分已退货 8仅退款
    private String order_status;
    //声明一个保存付款状态的变量
    //0未付款 1付款中 2已付款 3部分付款 4已退款 5部分退款 6部分已付款
    private String pay_status;
    //0未发货 1已发货 2已收货 3备货中 4已发货(部分商品) 5发货中(处理分单) 6已发货(部分商品) 7部分已发货
    private String shipping_status;

    /**
     * One-based page index sent to the API. Load-more increments it before the request, and
     * onError steps it back, so a failed load-more retries the same page.
     */
    private int page = 1;

    @Override
    public int initContentView() {
        return R.layout.activity_shopping_order;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("购物");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        Map<String, String> m = new HashMap<>();
        m.put("order_status", "");
        m.put("shipping_status", "");
        m.put("pay_status", "");

        setAdapter();

    }

    private void setAdapter() {

        RecyclerManager.LinearLayoutManager(mcontext, mRecyclerView, OrientationHelper.VERTICAL);
        RecyclerManager.addItemDecoration(mRecyclerView, 10, getResources().getColor(R.color.milky_white));

        // Binds one order: its number, its add time formatted by DateUtils, the goods count with
        // the order amount coloured red through Html.fromHtml, a status line and a nested vertical
        // list of its goods.
        mAdapter = new BaseRecyclerAdapter<ShoppingOrderBean.InfoBean.ListBean>(mcontext, allData, R.layout.item_shopping_order) {
            @Override
            public void convert(BaseRecyclerHolder holder, ShoppingOrderBean.InfoBean.ListBean bean, int position, boolean isScrolling) {
                holder.setText(R.id.tv_order_sn, bean.getOrder_sn());
                holder.setText(R.id.tv_order_time, DateUtils.convertToString2(bean.getAdd_time()));
                //共 2 款商品 合计¥27.00
                TextView total = (TextView) holder.getView(R.id.tv_goods_count);
                total.setText(Html.fromHtml("共" + bean.getGoods().size() + "款商品  合计: <font color = '#E44036' > ¥" + bean.getOrder_amount() + "</font> "));

                // Each code is used as an index into the matching label array, and a code not
                // below that array's length is skipped. Every label appended is followed by a
                // comma. For order 1, pay 2, shipping 0 the text is 已确认,已付款,未发货, and with pay 9
                // instead it is 已确认,未发货, because pay 9 is skipped.
                int order_status = bean.getOrder_status();
                int pay_status = bean.getPay_status();
                int shipping_status = bean.getShipping_status();

                String order_status_item[] = {"未确认", "已确认", "已取消", "无效", "退货", "已分单", "部分分单", "部分已退货", "仅退款"};
                String pay_status_item[] = {"未付款", "付款中", "已付款", "部分付款", "已退款", "部分退款", "部分已付款"};
                String shipping_status_item[] = {"未发货", "已发货", "已收货", "备货中", "已发货(部分商品)", "发货中(处理分单)", "已发货(部分商品)", "部分已发货"};
                StringBuilder status = new StringBuilder();
                if (order_status_item.length > order_status) {
                    status.append(order_status_item[order_status]);
                    status.append(",");

                }
                if (pay_status_item.length > pay_status) {
                    status.append(pay_status_item[pay_status]);
                    status.append(",");

                }
                if (shipping_status_item.length > shipping_status) {
                    status.append(shipping_status_item[shipping_status]);
                    status.append(",");

                }

                holder.setText(R.id.tv_order_state, status.toString());

                List<ShoppingOrderBean.InfoBean.ListBean.GoodsBean> goods = bean.getGoods();
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.itemRecyclerView);


                // A new layout manager and goods adapter are set on every bind, so a recycled row
                // view never keeps the goods of the order it showed before.
                RecyclerManager.LinearLayoutManager(mcontext, recyclerView, OrientationHelper.VERTICAL);

                BaseRecyclerAdapter<ShoppingOrderBean.InfoBean.ListBean.GoodsBean> baseRecyclerAdapter = new BaseRecyclerAdapter<ShoppingOrderBean.InfoBean.ListBean.GoodsBean>(mcontext, goods, R.layout.item_shopping_order_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, ShoppingOrderBean.InfoBean.ListBean.GoodsBean bean, int position, boolean isScrolling) {

                        holder.setImageByUrl(R.id.iv_goodsImg, bean.getGoods_thumb());
                        holder.setText(R.id.tv_goods_name, bean.getGoods_name());
                        holder.setText(R.id.tv_goods_price, bean.getShop_price());
                        holder.setText(R.id.tv_goods_number, "x" + bean.getGoods_number());


                    }
                };


                recyclerView.setAdapter(baseRecyclerAdapter);


            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

            }
        });

        // Load-more keeps allData and asks for the next page. Refresh goes back to page 1 and
        // empties the list first, because getData only ever appends.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                allData.clear();
                // The adapter is told about the cleared list at once, so it does not keep showing
                // old rows while the new request is in flight.
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void initData() {

        getData();

    }

    @Override
    public ShoppingOrderPresenter initPresenter() {
        return new ShoppingOrderPresenter();
    }

    /**
     * Runs both for the button that turns off and for the one that turns on. The list is cleared
     * on every call, but the filters are set and a page-1 fetch runs only when b is true. rb_all
     * empties all three filters. rb_dfk asks for order 1, shipping 0, pay 0, which the field codes
     * read as confirmed, not shipped, unpaid. rb_dsh asks for order 1, shipping 1, pay 2, read as
     * confirmed, shipped, paid.
     */
    public void onRadio(CompoundButton button, boolean b) {
        allData.clear();
        mAdapter.notifyDataSetChanged();
        switch (button.getId()) {
            case R.id.rb_all:
                if (b) {

                    order_status = "";
                    shipping_status = "";
                    pay_status = "";
                    page = 1;
                    getData();
                }
                break;
            case R.id.rb_dfk:
                if (b) {
                    order_status = "1";
                    shipping_status = "0";
                    pay_status = "0";
                    page = 1;
                    getData();
                }
                break;
            case R.id.rb_dsh:
                if (b) {
                    order_status = "1";
                    shipping_status = "1";
                    pay_status = "2";
                    page = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * Only switches between the list and the no_data label. With a non-empty result it also
     * empties allData, and none of the passed items are added, so the rows shown come only from
     * getData's own callback.
     */
    @Override
    public void getDataListSuccess(List<ShoppingOrderBean> data) {
        if (data.size() > 0) {

            mRecyclerView.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            allData.clear();
            mAdapter.notifyDataSetChanged();


        } else {
            mRecyclerView.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDataListFailed(String e) {
        // On failure the list is hidden and no_data is shown, while allData is left as it is.
        mRecyclerView.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the request from the current page and filters, with ten orders per page, keyed by the
     * stored user's phone number.
     */
    private void getData() {

        UserInfo user = SingleInstance.getInstance().getUser();

        HttpParams params = new HttpParams();
        params.put("method", "dsc.user.order.get");
        params.put("app_key", "YOUR_APP_KEY");
        params.put("page", page);
        params.put("page_size", 10);
        params.put("mobile", user.getPhoneNum());
        params.put("format", "json");


        // All three filters are added together, but only order_status decides whether they are
        // sent. So shipping_status and pay_status never go out without it.
        if (IsNull.hasValue(order_status)) {
            params.put("order_status", order_status);
            params.put("shipping_status", shipping_status);
            params.put("pay_status", pay_status);
        }


        // tag(this) marks the request with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>get("http://mall.example/api.php").tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // When error is 0, the page's rows are appended. If the total is still
                        // zero, the empty label replaces the list. Any other error shows the
                        // server's message and leaves allData and page unchanged.
                        ShoppingOrderBean shoppingOrderBean = GsonUtils.GsonToBean(response.body(), ShoppingOrderBean.class);

                        if (shoppingOrderBean.getError() == 0) {

                            List<ShoppingOrderBean.InfoBean.ListBean> list = shoppingOrderBean.getInfo().getList();
                            allData.addAll(list);

                            if (allData.size() > 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                no_data.setVisibility(View.GONE);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                no_data.setVisibility(View.VISIBLE);
                            }

                        } else {
                            String msg = shoppingOrderBean.getMsg();
                            showToast(msg);
                        }

                        // Both spinners are stopped whichever gesture started the request, because
                        // the callback does not know which one it was.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The rollback runs only above 1, so a failed refresh or tab fetch leaves
                        // page at the first page.
                        if (page > 1) {
                            page--;
                        }
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

}
