/*
 * Shows a list of the user's vote notices, paged through the presenter, with pull-to-refresh for
 * newer items and load-more for older ones. Each request is built by request, which records its
 * kind in identify and sends the first or last item's timestamp as the anchor. The presenter
 * answers through Success or errorDate, which read identify to decide whether to replace, prepend
 * or append and which loading indicator to end. initData fills the list first with an "init"
 * request.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CultureRequestBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.VoteInfoBean;
import com.android.chinesepeople.mvp.contract.MineVotedInfomation_Contract;
import com.android.chinesepeople.mvp.presenter.MineVotedInfomationPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineVotedInfomationActivity extends
        BaseActivity<MineVotedInfomation_Contract.View,MineVotedInfomationPresenter> implements MineVotedInfomation_Contract.View{
    /**
     * Page numbers sent with older and newer requests; the shown code only resets them to these
     * same starting values.
     */
    private int downPageNum=1;
    private  int upPageNum=0;
    TitleBar titleBar;
    RecyclerView recycler;
    SmartRefreshLayout smartLayout;


    /**
     * Kind of the most recent request; both callbacks read it, so a reply is handled as the kind
     * that was sent last.
     */
    private String identify = null;//拉取最新的数据请求,拉取以前的数据

    private BaseRecyclerAdapter adapter;
    private List<VoteInfoBean> datas=new ArrayList<>();
    private UserInfo userInfo;
    /**
     * 是否没有更多数据*/
    private boolean isFooterNoDate=false;

    @Override
    public int initContentView() {
        return R.layout.activity_mine_voted_infomation;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("个人信息");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        userInfo= SingleInstance.getInstance().getUser();
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Older items, anchored on the bottom item's time.
                request("last",0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //加载最新
                request("first",1);
            }

        });
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));

        adapter=new BaseRecyclerAdapter<VoteInfoBean>(mcontext,datas, R.layout.vote_info_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, VoteInfoBean item, int position, boolean isScrolling) {
                holder.setText(R.id.name,item.getTitle());
                 holder.setText(R.id.time,item.getCreateTime());
                 holder.setText(R.id.status,item.getRemark());

            }
        };
        recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Although upOrDown is 1, the init check in request comes first, so page 0 and an empty
        // timestamp are sent.
        request("init",1);
    }

    @Override
    public MineVotedInfomationPresenter initPresenter() {
        return new MineVotedInfomationPresenter();
    }

    @Override
    public void Success(List<VoteInfoBean> listbean) {
        //传过来的数据量为0
        if(listbean.size()==0){
            // An empty reply to a newer-items request only ends the refresh with a notice.
            if("first".equals(identify)){
                smartLayout.finishRefresh();
                showToast("已经是最新数据");
            }else if("last".equals(identify)){
                //如果之前没有footer相关
                if(!isFooterNoDate){
                    // The notice appears once, because isFooterNoDate stays true afterwards and
                    // later empty load-mores only end the indicator.
                    showToast("没有更多数据");
                }
                isFooterNoDate=true;
                smartLayout.finishLoadMore();
            }else {
                // An empty init reply leaves the list unchanged and resets the page numbers.
                downPageNum=1;
                upPageNum=0;
            }
        }else{
            if("first".equals(identify)){
                // Newer items go on top in reply order, for example list [C, D] plus reply [A, B]
                // gives [A, B, C, D].
                datas.addAll(0, listbean);
                adapter.notifyDataSetChanged();
                //刷新完毕
                smartLayout.finishRefresh();
            }else if("last".equals(identify)){
               // Older items go to the bottom, so the next load-more anchors on the last of them.
               datas.addAll(listbean);
                adapter.notifyDataSetChanged();
                smartLayout.finishLoadMore();
            }else if("init".equals(identify)){
                // An init reply replaces the whole list.
                datas.clear();
                datas.addAll(listbean);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void errorDate(String error) {
        // After the error text, the pending refresh or load-more is finished as failed.
        showToast(error);
        if("first".equals(identify)){
            smartLayout.finishRefresh(false);
        }else if("last".equals(identify)){
            smartLayout.finishLoadMore(false);
        }else {
            // A failed init has no indicator to end, so only the page numbers are reset.
            downPageNum=1;
            upPageNum=0;
        }

    }
    /**
     * 具体请求参数
     * type为"init"、"first"和"last"三种情况
     * 如果是first则请求最新 如果为last则请求以前*/
    private void request(String REQUEST_TYPE, int upOrDown) {
        // Every request asks for 10 items. An init request sends page 0 with no timestamp. A newer
        // request (upOrDown 1) sends the top item's timestamp with upPageNum. An older request
        // sends the bottom item's timestamp with downPageNum. On an empty list both timestamps are
        // empty, as for init.
        CultureRequestBean cultureRequestBean = new CultureRequestBean();
        cultureRequestBean.setUpOrDown(upOrDown);
        cultureRequestBean.setPageSize(10);
        //如果是第一次加载那么就为0
        if(REQUEST_TYPE.equals("init")){
            //初始化默认等于0
            cultureRequestBean.setPageNum(0);
            cultureRequestBean.setTimeStamp("");
        }
        //请求最新
        else if(upOrDown==1){
            cultureRequestBean.setTimeStamp(getFirstItemTime());
            cultureRequestBean.setPageNum(upPageNum);
        } else{
            //否则就是加载以前的数据
            cultureRequestBean.setTimeStamp(getLastItemTime());
            cultureRequestBean.setPageNum(downPageNum);
        }
        // Set before the presenter call so the callback sees this request's kind.
        identify = REQUEST_TYPE;
        // Gson serialises the bean into the JSON string the presenter receives.
        mPresenter.requestData(userInfo.getUserId(),userInfo.getToken(),new Gson().toJson(cultureRequestBean));
    }
    //获取第一个投票时间
    public String getFirstItemTime() {
        // Index 0 is the top item, where newer replies are prepended; an empty list yields an
        // empty string.
        if (datas.size() >= 1) {
            return datas.get(0).getTimestamp();
        } else return "";
    }
    //获取最后一个投票时间
    public String getLastItemTime() {
        // The bottom item, where older replies are appended; an empty list yields an empty string.
        if (datas.size() >= 1) {
            return datas.get(datas.size() - 1).getTimestamp();
        } else return "";
    }
}
