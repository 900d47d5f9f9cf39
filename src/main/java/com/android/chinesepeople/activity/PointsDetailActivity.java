/*
 * Shows the user's points history in a pull-to-refresh list and pages through it with requests
 * anchored on a row's time. initview wires the refresh and load-more gestures and the adapter, and
 * initData sends the first request. Every request goes through sendRequest, which records a mode
 * tag in identify before calling the presenter. The presenter answers through
 * getIntegralDetailsListSuccess or getIntegralDetailsListFailed, which read identify to decide
 * whether rows go in front, go at the end or replace the list, and which spinner to stop.
 * integralDetailsList is shared by the adapter and the two time helpers, so its first and last
 * rows set the anchor of the next request.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.IntegralDetailsListBean;
import com.android.chinesepeople.bean.IntegralDetailsListResult;
import com.android.chinesepeople.bean.IntegralDetailsRedBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.PointDetail_Contract;
import com.android.chinesepeople.mvp.presenter.PointsDetailPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PointsDetailActivity extends BaseActivity<PointDetail_Contract.View, PointsDetailPresenter>implements PointDetail_Contract.View{
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Raw-typed adapter built over integralDetailsList itself, so changes to that list show once a
     * notify method is called.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Rows in display order; after creation this list is only cleared or extended, never
     * reassigned, so the adapter keeps seeing the same instance.
     */
    private List<IntegralDetailsListResult> integralDetailsList;
    /**
     * Page numbers sent with load-more (downPageNum) and refresh (upPageNum) requests; an init
     * request always sends page 0 instead.
     */
    private int downPageNum = 1;
    private int upPageNum = 0;
    /**
     * Mode tag of the latest request: "init", "first" (pull-down) or "last" (pull-up). It is set
     * in sendRequest and read by both callbacks.
     */
    private String identify = null;
    /**
     * Becomes true after the first empty load-more, so the "no more data" toast appears only once;
     * nothing here sets it back to false.
     */
    private boolean isFooterNoDate=false;
    @Override
    public int initContentView() {
        return R.layout.activity_points_detail;
    }

    @Override
    public void initview() {
        // Pull-down sends upOrDown 1 anchored on the first row's time. Pull-up sends upOrDown 0
        // anchored on the last row's time.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendRequest("first", 1);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                sendRequest("last", 0);
            }
        });
        titleBar.setImmersive(true);
        titleBar.setTitle("积分明细");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recycler.setFocusable(false);
        // setHasFixedSize tells RecyclerView that item changes don't alter its own size, so it can
        // skip re-measuring itself on each notify.
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));

        // The adapter must receive this same list, because the success callback edits it in place
        // before calling notifyDataSetChanged.
        if (integralDetailsList == null) {
            integralDetailsList = new ArrayList<>();
        }

        adapter = new BaseRecyclerAdapter<IntegralDetailsListResult>(mcontext, integralDetailsList, R.layout.point_detail_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, IntegralDetailsListResult item, int position, boolean isScrolling) {

                // Prefixing with "" turns any field type into a String for setText; a null field
                // shows as the text null.
                holder.setText(R.id.time, "" + item.getCjrq());
                holder.setText(R.id.point_name, "" + item.getLsmm());
                holder.setText(R.id.point_num, "" + item.getJfz());


            }
        };
        recycler.setAdapter(adapter);

    }

    @Override
    public void initData() {
        sendRequest("init",1);
    }

    @Override
    public PointsDetailPresenter initPresenter() {
        return new PointsDetailPresenter();
    }

    @Override
    public void getIntegralDetailsListSuccess(List<IntegralDetailsListResult> data) {
        // Null and empty replies take the same path. For a refresh or load-more, only the matching
        // spinner is stopped and a toast is shown. For init, nothing is drawn and the page
        // counters are set to 1 and 0.
        if(data == null) {
            if("first".equals(identify)) {
                smartRefreshLayout.finishRefresh();//刷新数据完
                showToast("已经是最新数据");
            }else if("last".equals(identify)) {
                if(!isFooterNoDate){
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartRefreshLayout.finishLoadMore();
            }else {//第一次初始化加载不到数据
                downPageNum = 1;
                upPageNum = 0;
            }
        }else if(data.size() == 0) {
            if("first".equals(identify)) {
                smartRefreshLayout.finishRefresh();//刷新数据完
                showToast("已经是最新数据");
            }else if("last".equals(identify)) {
                if(!isFooterNoDate){
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartRefreshLayout.finishLoadMore();
            }else {//第一次初始化加载不到数据
                downPageNum = 1;
                upPageNum = 0;
            }
        }
        else {
            // Refresh puts the newer rows in front and init replaces the rows, while load-more
            // appends, so the last row's time anchors the next pull-up.
            if("first".equals(identify)) {
                // Example: the list holds rows A, B and a refresh returns X, Y. addAll(0, ...)
                // gives X, Y, A, B, so X's time anchors the next pull-down.
                integralDetailsList.addAll(0, data);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();

            }else if("last".equals(identify)) {
                integralDetailsList.addAll(data);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }else if("init".equals(identify)) {
                // Clearing first means a repeated init shows only the fresh page rather than
                // adding it to the old rows.
                integralDetailsList.clear();
                integralDetailsList.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getIntegralDetailsListFailed(String errorMessage) {
        // Only the spinner of the gesture that failed is stopped; a failed init just shows the
        // message.
        if("first".equals(identify)) {
            smartRefreshLayout.finishRefresh();
        }else if("last".equals(identify)) {
            smartRefreshLayout.finishLoadMore();
        }
        showToast(errorMessage);
    }
    /**
     * Anchor for a pull-down request. On an empty list it returns "", the same time stamp an init
     * request sends.
     */
    public String getFirstItemTime() {
        if (integralDetailsList.size() >= 1) {
            return integralDetailsList.get(0).getTime();
        } else {
            return "";
        }
    }
    /**
     * Anchor for a pull-up request, read from the last row; it also returns "" when the list is
     * empty.
     */
    public String getLastItemTime() {
        if (integralDetailsList.size() >= 1) {
            return integralDetailsList.get(integralDetailsList.size() - 1).getTime();
        } else {
            return "";
        }
    }

    /**
     * Builds a two-level JSON body. The paging fields go into IntegralDetailsRedBean, which is
     * serialized to a JSON string and stored as reqMsg of IntegralDetailsListBean; the outer bean
     * is then serialized again. Example: a pull-up over a list whose last row has time T sends
     * timeStamp T, pageNum 1, pageSize 10 and upOrDown 0.
     */
    private void sendRequest(String identify, int upOrDown) {
        UserInfo userInfo = SingleInstance.getInstance().getUser();
        IntegralDetailsListBean data = new IntegralDetailsListBean();
        // Fixed coin type sent with every points request.
        data.setCoinType(27);
        IntegralDetailsRedBean redMsg = new IntegralDetailsRedBean();
        redMsg.setPageSize(10);
        // Init ignores the current rows and sends an empty time stamp and page 0, whatever
        // upOrDown is.
        if(identify.equals("init")){
            redMsg.setTimeStamp("");
            redMsg.setPageNum(0);
        }else{
            if(upOrDown == 1){//下拉获取最新数据
                redMsg.setTimeStamp(getFirstItemTime());
                redMsg.setPageNum(upPageNum);
            }else{//上拉加载更多
                redMsg.setTimeStamp(getLastItemTime());
                redMsg.setPageNum(downPageNum);
            }

        }
        redMsg.setUpOrDown(upOrDown);

        data.setReqMsg(new Gson().toJson(redMsg).toString());

        String gsonData = new Gson().toJson(data).toString();
        // identify is recorded before the presenter call so that the callbacks can tell which
        // gesture the reply belongs to.
        this.identify = identify;
        mPresenter.requestIntegralDetailsList(gsonData,userInfo.getUserId(),userInfo.getToken());

    }
}
