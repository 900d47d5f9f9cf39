/*
 * Shows a paged list of articles for the "全国" area and opens the detail screen for a tapped item.
 * initview sets up the title bar, an adapter over the shared dataList, and the pull-to-refresh and
 * load-more listeners. Each listener sets pageIndex, isRefresh and timeStamp, then calls
 * sendRequest(), which packs those fields with Gson into a JSON request for the presenter. The
 * presenter's success and failure callbacks read isRefresh to decide whether to replace or extend
 * dataList and which loading indicator to close.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.ArticleListAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.bean.PopularRecommendBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.PopularRecommend_Contract;
import com.android.chinesepeople.mvp.presenter.PopularRecommendPresenter;
import com.android.chinesepeople.weight.RecyclerViewDivider;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

//人气推荐
public class PopularRecommendActivity extends BaseActivity<PopularRecommend_Contract.View, PopularRecommendPresenter> implements PopularRecommend_Contract.View {


    /**
     * The adapter is built over this same list instance, so the callbacks change it in place and
     * then call notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<ArticleListResult> dataList;
    private ArticleListAdapter adapter;
    //向下加载的页数
    private int downPageNum = 1;
    //向上加载的页数
    private int upPageNum = 0;

    private String identify = null;
    private boolean isFooterNoDate = false;
    /**
     * pageIndex starts at 0 for the first load from initData. Pull-to-refresh resets it to 0 and
     * each load-more adds one, so a refresh followed by two load-mores sends 0, 1, 2.
     */
    int pageIndex = 0;
    /**
     * Empty for the first load and for a refresh; on load-more it holds the time of the current
     * first item.
     */
    String timeStamp = "";
    /**
     * Starts false, so the first load from initData is handled like a load-more: its items are
     * appended and loadMoreComplete is called.
     */
    boolean isRefresh = false;

    TitleBar titleBar;
    XRecyclerView recycler;

    @Override
    public int initContentView() {
        return R.layout.activity_popular_recommend;
    }

    @Override
    public void initData() {
        sendRequest();
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("热门推荐");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if(dataList==null)
        {
            dataList=new ArrayList<>();
        }
        adapter=new ArticleListAdapter(mcontext,dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(new RecyclerViewDivider(mcontext, LinearLayoutManager.HORIZONTAL));
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh sends the same page 0 and empty time stamp as the first load.
                pageIndex=0;
                isRefresh=true;
                timeStamp="";
                sendRequest();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                isRefresh=false;
                // On an empty list this is "", so the request differs from a refresh only in its
                // page number.
                timeStamp=getFirstItemTime();
                sendRequest();
            }
        });
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ArticleListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                ArticleListResult cur=dataList.get(pos);
                if(cur!=null)
                {
                    Bundle bundle=new Bundle();
                    bundle.putString("ArtId",cur.getArtId());
                    bundle.putString("AreaName","全国");
                    readyGo(ArticleDetailActivity.class,bundle);
                }
            }
        });
    }

    @Override
    public PopularRecommendPresenter initPresenter() {
        return new PopularRecommendPresenter();
    }

    @Override
    public void getPopularRecommendDataSuccess(List<ArticleListResult> articleListResult) {
        // A refresh clears the list before adding, so it replaces the contents; any other result
        // is appended. For example, 10 shown plus a 10-item load-more gives 20, while a 10-item
        // refresh gives 10.
        if(isRefresh)
        {
            dataList.clear();
            recycler.refreshComplete();
        }else{
            recycler.loadMoreComplete();
        }
        dataList.addAll(articleListResult);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getPopularRecommendDatafailed(String error) {
        if(isRefresh)
        {
            recycler.refreshComplete();
        }else{
            recycler.loadMoreComplete();
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again. For example, pageIndex 2 fails and goes back to 1, and the next load-more
            // sends 2 again.
            if(pageIndex>0)
            {
                pageIndex--;
            }
        }
        showToast(error);
    }


    //获取首项时间的方法
    public String getFirstItemTime() {
        // Returns "" when the list is empty.
        if (dataList.size() >=1) {
            return dataList.get(0).getTime();
        }
        return "";
    }

    //获取最后一项数据时间的方法
    public String getLastItemTime() {

        if (dataList.size() >= 1) {
            return dataList.get(dataList.size() - 1).getTime();
        }
        return "";
    }

    //人气推荐列表显示
    private void sendRequest(String identify, int UpOrdown) {
        PopularRecommendBean popularRecommendBean = new PopularRecommendBean();
        popularRecommendBean.setPageSize(10);
        if (identify.equals("init")) {
            popularRecommendBean.setTimeStamp("");
            popularRecommendBean.setPageNum(0);
        } else if (UpOrdown == 1) {
            popularRecommendBean.setTimeStamp(getFirstItemTime());
            popularRecommendBean.setPageNum(upPageNum);
        } else {
            popularRecommendBean.setTimeStamp(getLastItemTime());
            popularRecommendBean.setPageNum(downPageNum);
        }
        popularRecommendBean.setUpOrDown(UpOrdown);
        popularRecommendBean.setArea("全国");
        String popularRecommendBean2 = new Gson().toJson(popularRecommendBean).toString();
        this.identify = identify;
        mPresenter.requestPopularRecommendData(popularRecommendBean2, SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));

    }


    /**
     * Builds the request only from the current pageIndex and timeStamp fields, with a fixed page
     * size of 10. The user id and token come from SingleInstance.
     */
    private void sendRequest() {
        PopularRecommendBean popularRecommendBean = new PopularRecommendBean();
        popularRecommendBean.setTimeStamp(timeStamp);
        popularRecommendBean.setPageNum(pageIndex);
        popularRecommendBean.setPageSize(10);
        popularRecommendBean.setArea("全国");
        String popularRecommendBean2 = new Gson().toJson(popularRecommendBean).toString();
        mPresenter.requestPopularRecommendData(popularRecommendBean2, SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));
    }




}
