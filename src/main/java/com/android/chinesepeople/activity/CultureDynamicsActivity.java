/*
 * Shows a paged list of culture-and-tourism items with pull-to-refresh and load-more. The first
 * load from initData and each gesture go through request. request stores the kind of request in
 * identify, builds a JSON body from a timestamp on the first or last list item plus a page
 * counter, and hands it to the presenter. The presenter answers through Success or errorData,
 * which read identify to decide whether new items go in front, at the end or replace the list, and
 * which spinner to stop. The adapter is told after each change that its data changed.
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
import com.android.chinesepeople.bean.CultureRequestBean;
import com.android.chinesepeople.bean.CultureResultBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.CultureDynamicsActivity_Contract;
import com.android.chinesepeople.mvp.presenter.CultureDynamicsActivityPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文旅动态界面
 */
public class CultureDynamicsActivity extends BaseActivity<CultureDynamicsActivity_Contract.View, CultureDynamicsActivityPresenter>
        implements CultureDynamicsActivity_Contract.View{

    TitleBar titleBar;
    SmartRefreshLayout smartLayout;
    RecyclerView recyclerView;

    private BaseRecyclerAdapter adapter;//好东西适配器
    private UserInfo userInfo;//个人信息实体类
    /**
     * Page number sent with load-more requests; it is reset to 1 only when an init request returns
     * nothing or fails.
     */
    private int downPageNum = 1;//上滑页数计数器
    /**
     * Page number sent with refresh requests; it is reset to 0 in the same init cases as
     * downPageNum.
     */
    private int upPageNum = 0;//下滑页数计数器
    /**
     * Holds "init", "first" or "last" from the latest request; Success and errorData branch on
     * this value to know which list change and which spinner apply.
     */
    private String identify = null;//上啦或下拉标识
    /**
     * Once a load-more comes back empty or fails this stays true, so the "no more data" toast
     * appears only the first time.
     */
    private boolean isFooterNoDate = false;//标识是否没有更多数据
    private List<CultureResultBean> cultureResultBeanList = new ArrayList<>();//好东西数据List

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("文旅动态");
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
        // request takes the user id and token from this object for every call to the presenter.
        userInfo = SingleInstance.getInstance().getUser();
        // Load-more asks with upDown 0, using the last item's timestamp; refresh asks with upDown
        // 1, using the first item's timestamp.
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                request("last", 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                request("first", 1);
            }
        });
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        adapter = new BaseRecyclerAdapter<CultureResultBean>(mcontext,cultureResultBeanList,R.layout.good_shop_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, CultureResultBean item, int position, boolean isScrolling) {
                TextView state = (TextView) holder.getView(R.id.state);
                state.setPadding(10,10,10,10);
                state.setVisibility(View.VISIBLE);
                // State "1" shows 未开始 and "2" shows 进行中, both on the red rounded background; "3"
                // shows 已结束 on a different shape; only these three codes set the badge text and
                // background.
                if (item.getState().equals("1")){
                    state.setText("未开始");
                    state.setBackgroundResource(R.drawable.shape_rect_red_rounded);
                }else if (item.getState().equals("2")){
                    state.setText("进行中");
                    state.setBackgroundResource(R.drawable.shape_rect_red_rounded);

                }else if (item.getState().equals("3")){
                    state.setText("已结束");
                    state.setBackgroundResource(R.drawable.attention_btn_pressed_shape);
                }
                // The picture is loaded from the item's image URL and the title fills the
                // description view.
                holder.setImageByUrl(mcontext,R.id.haodongxi_pic,item.getImg());
                holder.setText(R.id.haodongxi_descri,item.getTitle());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // An H5lx of "1" opens the web detail screen with FromType 1, which makes that
                // screen offer a share action; any other value passes the whole bean, cast to
                // Serializable, to the native detail screen.
                if (cultureResultBeanList.get(position)!=null){
                    if (cultureResultBeanList.get(position).getH5lx().equals("1")){
                        Bundle bundle = new Bundle();
                        bundle.putString("title",cultureResultBeanList.get(position).getTitle());
                        bundle.putString("url",cultureResultBeanList.get(position).getH5Url());
                        bundle.putInt("FromType", 1);
                        readyGo(CultureOrGoodDetailsActivity.class,bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title",cultureResultBeanList.get(position).getTitle());
                        bundle.putSerializable("CultureResultBean",(Serializable) cultureResultBeanList.get(position));
                        readyGo(GoodThingInfoDetailsActivity.class,bundle);
                    }

                }
            }
        });
    }

    @Override
    public void initData() {
        request("init",1);
    }

    @Override
    public CultureDynamicsActivityPresenter initPresenter() {
        return new CultureDynamicsActivityPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_culture_dynamics;
    }

    @Override
    public void Success(List<CultureResultBean> cultureResultBeanList) {
        // An empty page means nothing new: refresh stops its spinner and says the data is current,
        // load-more stops and marks the end of data, and an init request resets both page
        // counters.
        if (cultureResultBeanList.size()==0){
            if ("first".equals(identify)) {
                smartLayout.finishRefresh();
                showToast("已经是最新数据");
            }else if ("last".equals(identify)){
                if (!isFooterNoDate) {
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartLayout.finishLoadMore();
            }else {
                downPageNum = 1;
                upPageNum = 0;
            }
        }else {
            // The list is changed in place, never reassigned, because the adapter holds this same
            // instance. Refresh puts the newer items in front, init replaces its contents, and
            // load-more appends.
            if ("first".equals(identify)) {
                this.cultureResultBeanList.addAll(0, cultureResultBeanList);
                adapter.notifyDataSetChanged();
                smartLayout.finishRefresh();
            }else if ("last".equals(identify)){
                this.cultureResultBeanList.addAll(cultureResultBeanList);
                adapter.notifyDataSetChanged();
                smartLayout.finishLoadMore();
            }else if ("init".equals(identify)){
                this.cultureResultBeanList.clear();
                this.cultureResultBeanList.addAll(cultureResultBeanList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void errorData() {
        // A failed request is handled exactly like an empty result in Success, so spinners, the
        // footer flag and the counters end up the same way.
        if ("first".equals(identify)) {
            smartLayout.finishRefresh();
            showToast("已经是最新数据");
        }else if ("last".equals(identify)){
            if (!isFooterNoDate) {
                showToast("没有更多数据");
            }
            isFooterNoDate = true;
            smartLayout.finishLoadMore();
        }else {
            downPageNum = 1;
            upPageNum = 0;
        }
    }

    /**
     * 网络请求
     *
     * @param identity 标识符
     * @param upDown   上下拉标识
     */
    private void request(String identity, int upDown) {
        // For init the body carries page 0 and an empty timestamp. Otherwise upDown 1 pairs the
        // first item's timestamp with upPageNum, and upDown 0 pairs the last item's timestamp with
        // downPageNum. For example, load-more on a list of 10 sends the timestamp of index 9 and
        // page 1. Page size is fixed at 10.
        CultureRequestBean cultureRequestBean = new CultureRequestBean();
        cultureRequestBean.setEvtType("1");
        cultureRequestBean.setUpOrDown(upDown);//1 为刷新，0 为加载更多
        cultureRequestBean.setPageSize(10);
        if (identity.equals("init")) {
            cultureRequestBean.setPageNum(0);
            cultureRequestBean.setTimeStamp("");
        } else {
            if (upDown == 1) {
                cultureRequestBean.setTimeStamp(getFirstItemTime());
                cultureRequestBean.setPageNum(upPageNum);
            } else {
                cultureRequestBean.setTimeStamp(getLastItemTime());
                cultureRequestBean.setPageNum(downPageNum);
            }
        }
        // identify is set before the presenter call, so the callback finds the kind of this
        // request when it arrives.
        this.identify = identity;
        mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), new Gson().toJson(cultureRequestBean));
    }

    //获取列表第一条Item的时间
    public String getFirstItemTime() {
        // Returns an empty timestamp when the list is empty, the same value an init request sends.
        String time = "";
        if (cultureResultBeanList.size() >= 1) {
            time = cultureResultBeanList.get(0).getTimeStamp();
        }
        return time;
    }

    //获取列表最后一条Item的时间
    public String getLastItemTime() {
        String time = "";
        if (cultureResultBeanList.size() >= 1) {
            time = cultureResultBeanList.get(cultureResultBeanList.size() - 1).getTimeStamp();
        }
        return time;
    }

}
