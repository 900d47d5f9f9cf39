/*
 * Shows the user's invitation records as date groups, each holding a nested list of invited
 * people, and pages through them by timestamp. initData sends an "init" request, pull-down sends
 * "first" anchored on the first shown entry, and pull-up sends "last" anchored on the last one.
 * sendRequest stores the request kind in identify before calling the presenter. The success and
 * error callbacks read identify to decide whether to replace, prepend or append groups in
 * datalists and which indicator of smartLayout to finish. datalists is the list given to the outer
 * adapter; it is only changed in place and then notifyDataSetChanged is called.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.InvitationDetailsBean;
import com.android.chinesepeople.bean.ShareRecordBean;
import com.android.chinesepeople.bean.ShareRecordItem;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.VisitShare_Record_Contract;
import com.android.chinesepeople.mvp.presenter.VisitShareRecordPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VisitShareRecordActivity extends BaseActivity<VisitShare_Record_Contract.View, VisitShareRecordPresenter> implements VisitShare_Record_Contract.View {


    /**
     * Assigned by VisitShareRecordActivity_ViewBinding from the ids title_bar, smartLayout and
     * recycler, so they are package-private and null until binding runs.
     */
    TitleBar titleBar;
    SmartRefreshLayout smartLayout;
    RecyclerView recycler;


    private BaseRecyclerAdapter adapter;

    //控制上拉下拉的页码
    private int downPageNum = 1;
    /**
     * upPageNum is sent with pull-down requests (upOrDown 1) and downPageNum with load-more
     * requests (upOrDown 0); this class only ever sets them back to these starting values.
     */
    private int upPageNum = 0;

    /**
     * Left null here and created in initview, before the adapter that shows it is built.
     */
    private List<ShareRecordBean> datalists ;

    /**
     * Holds "init", "first" or "last" for the latest request only, so if a second request starts
     * before the first answers, both answers are handled as the second kind.
     */
    private String identify = null;//刷新和加载更多的标识
    /**
     * Nothing sets this back to false, so the "no more data" toast appears only for the first
     * empty or failed load-more.
     */
    private boolean isFooterNoDate = false;//数据加载完成之后，再次加载显示的提示信息是不一样的

    @Override
    public void initview() {

        // Pull-down asks for entries around the timestamp of the first shown entry (see
        // sendRequest).
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                sendRequest("first",1);
            }
        });


        // Pull-up asks for entries around the timestamp of the last shown entry.
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                sendRequest("last",0);
            }
        });



        titleBar.setImmersive(true);
        titleBar.setTitle("邀请记录");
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


        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));

        // Guarded so a repeated initview keeps the records already loaded instead of dropping
        // them.
        if(datalists==null){
            datalists = new ArrayList<ShareRecordBean>();
        }

        adapter = new BaseRecyclerAdapter<ShareRecordBean>(mcontext,datalists,R.layout.share_record_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder baseViewHolder, ShareRecordBean shareRecordBeans, int position, boolean isScrolling) {

                baseViewHolder.setText(R.id.share_date,shareRecordBeans.getPromoDate());


                // Each group row contains its own RecyclerView for that day's entries; a fresh
                // inner adapter is set on every bind, so a recycled row always shows the current
                // group's list.
                RecyclerView listView = (RecyclerView) baseViewHolder.getView(R.id.share_record_item_list);

                listView.setHasFixedSize(true);
                listView.setNestedScrollingEnabled(false);
                listView.setLayoutManager(new LinearLayoutManager(mcontext));
                // Rows are recycled, so without this check each rebind would add one more divider
                // to the same inner list.
                if(listView.getItemDecorationCount()==0){
                    listView.addItemDecoration(new DividerItemDecoration(mcontext,DividerItemDecoration.VERTICAL));
                }


                BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ShareRecordItem>(mcontext,shareRecordBeans.getPromoDailyList(),R.layout.share_record_item_list_layout) {
                    @Override
                    public void convert(BaseRecyclerHolder baseViewHolder, ShareRecordItem shareRecordItem, int position, boolean isScrolling) {

                        ImageView headImg = (ImageView) baseViewHolder.getView(R.id.head_img);

                        GlideImgManager.loadCircleImage(mcontext,shareRecordItem.getIconHead(),headImg);


                        baseViewHolder.setText(R.id.name,shareRecordItem.getNickname());

                        baseViewHolder.setText(R.id.time,shareRecordItem.getCjsj());
                        baseViewHolder.setText(R.id.status,shareRecordItem.getStateCn());
                    }
                };
                listView.setAdapter(adapter);

            }
        };

        recycler.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

            }
        });
    }

    /**
     * Returns the timestamp of the first entry of the first group, or "" when there are no groups
     * or that group is empty. With groups [[a,b],[c]] it returns a's timestamp.
     */
    public String getFirstItemTime(){
        String time="";
        if((datalists.size()>=1)&&(datalists.get(0).getPromoDailyList().size()>=1)){
            time = datalists.get(0).getPromoDailyList().get(0).getTimeStamp();
        }

        return time;
    }


    /**
     * Returns the timestamp of the last entry of the last group. With [[a,b],[c,d]] it gives d's
     * timestamp; if the last group is empty it returns "" rather than looking at earlier groups.
     */
    public String getLastItemTime(){
        String time="";
        if(datalists.size()>=1){
            if(datalists.get(datalists.size()-1).getPromoDailyList().size()>=1){
                time =  datalists.get(datalists.size()-1).getPromoDailyList().get(datalists.get(datalists.size()-1).getPromoDailyList().size()-1).getTimeStamp();

            }
        }

        return  time;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_visit_share_record;
    }

    @Override
    public void initData() {
        // The "init" kind makes sendRequest ignore current data and send an empty timestamp with
        // page 0.
        sendRequest("init",1);
    }


    @Override
    public VisitShareRecordPresenter initPresenter() {
        return new VisitShareRecordPresenter();
    }

    @Override
    public void getInvitationDetailsSuccess(List<ShareRecordBean> result) {
        // An empty page leaves datalists untouched; only the indicators, the toasts and the page
        // numbers react.
        if(result.size()==0){
            //空数据的操作
            if("first".equals(identify)){
                //下拉刷新时
                smartLayout.finishRefresh();
                showToast("已经是最新数据");
            }else if("last".equals(identify)){
                //上拉加载时
                if(!isFooterNoDate){
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartLayout.finishLoadMore();
            }else{
                //获取初始的数据为0，页码置回初始值
                downPageNum=1;
                upPageNum=0;
            }
        }else{
            // On success, "first" prepends, "last" appends and "init" replaces, matching which end
            // of the list the request was anchored on.
            if("first".equals(identify)){
                //下拉刷新时
                // The newer groups go in front of the ones shown.
                datalists.addAll(0, result);
                adapter.notifyDataSetChanged();
                smartLayout.finishRefresh();
            }else if("last".equals(identify)){
                //上拉加载时
                datalists.addAll(result);
                adapter.notifyDataSetChanged();
                smartLayout.finishLoadMore();
            }else if("init".equals(identify)){

                //网络请求成功，将datalists中的数据清除，重新加载数据
                datalists.clear();
                datalists.addAll(result);
                adapter.notifyDataSetChanged();


            }
        }
    }

    @Override
    public void getInvitationDetailsError(String msg) {
        // Besides showing the server message, each request kind is handled as it would be for an
        // empty result, so a failed load-more also sets isFooterNoDate.
        showToast(msg);
        if("first".equals(identify)){
            //下拉刷新时
            smartLayout.finishRefresh();
            showToast("已经是最新数据");
        }else if("last".equals(identify)){
            //上拉加载时
            if(!isFooterNoDate){
                showToast("没有更多数据");
            }
            isFooterNoDate = true;
            smartLayout.finishLoadMore();
        }else{
            //初始加载失败，页码置回初始值
            downPageNum=1;
            upPageNum=0;
        }


    }

    /**
     * Builds the JSON request body: page size 10, and then either an empty timestamp with page 0
     * for "init", or the first entry's timestamp with upPageNum for upOrDown 1, or the last
     * entry's timestamp with downPageNum for upOrDown 0. For example, a pull-up whose last entry
     * has timestamp T sends timeStamp T, pageNum 1, upOrDown 0.
     */
    private void sendRequest(String sendType,int upOrDown){
        InvitationDetailsBean bean = new InvitationDetailsBean();
        bean.setPageSize(10);
        if(sendType.equals("init")){
            bean.setTimeStamp("");
            bean.setPageNum(0);
        }else{
            if(upOrDown==1){
                bean.setTimeStamp(getFirstItemTime());
                bean.setPageNum(upPageNum);
            }else{
                bean.setTimeStamp(getLastItemTime());
                bean.setPageNum(downPageNum);
            }
        }

        // Set for every kind, including "init", which initData sends with 1.
        bean.setUpOrDown(upOrDown);
        Gson gson = new Gson();
        String requestJson = gson.toJson(bean).toString();

        // Must be set before the presenter call so the callbacks see this request's kind.
        identify = sendType;
        mPresenter.requestInvitationDetails(requestJson, SingleInstance.getInstance().getUserId(this),SingleInstance.getInstance().getToken(this));
    }
}
