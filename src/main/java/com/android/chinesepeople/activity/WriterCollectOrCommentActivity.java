/*
 * Shows a paged list of articles linked to the user whose id arrives in the intent. articleType
 * picks both the title and the request's perType: 1 is commented, 2 is collected, 3 is published.
 * initData sends an "init" request. Reaching the exact bottom of the NestedScrollView sends "last"
 * requests for more. request records which kind it sent and raises isLoading. success and error
 * lower isLoading, and success uses the recorded kind to either replace or append to itemBeans.
 * Tapping an article opens ArticleDetailActivity with its id.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.ArticleListAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AboutWriterRequest;
import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.WriterCollectOrComment_Contract;
import com.android.chinesepeople.mvp.presenter.WriterCollectOrCommentPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WriterCollectOrCommentActivity extends BaseActivity<WriterCollectOrComment_Contract.View,WriterCollectOrCommentPresenter> implements WriterCollectOrComment_Contract.View {
    TitleBar titleBar;
    NestedScrollView nestscrollview;
    RecyclerView recyclerView;
    private ArticleListAdapter adapter;
    private List<ArticleListResult> itemBeans = new ArrayList<>();
    private UserInfo userInfo;
    /**
     * The user whose articles are listed, sent as perUserId; distinct from the logged-in user in
     * userInfo.
     */
    private String id;
    private int articleType;//文章的类型
    private int downPageNum = 1;//上拉加载下一页
    private int upPageNum = 0;//下拉加载上一页
    /**
     * Kind of the latest request, "init" or "last"; success reads it because the response carries
     * no kind of its own.
     */
    private String identify = null;
    /**
     * Set once a "last" page comes back empty; it then blocks further bottom-scroll requests and
     * keeps the toast to a single showing.
     */
    private boolean isFooterNoDate = false;
    /**
     * True from request until success or error, so the scroll listener cannot stack requests.
     */
    private boolean isLoading = false;

    @Override
    public int initContentView() {
        return R.layout.activity_writer_collect;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        Bundle bundle = getIntent().getExtras();
        // Reads the extras directly, so the activity must be started with a bundle holding "id"
        // and "articleType".
        id = bundle.getString("id");
        articleType = bundle.getInt("articleType");
        // A type outside 1 to 3 leaves the title unset.
        if (articleType == 1){
            titleBar.setTitle("评论文章");
        }else if (articleType == 2){
            titleBar.setTitle("收藏文章");
        }else if (articleType == 3){
            titleBar.setTitle("发表的文章");
        }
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
        userInfo = SingleInstance.getInstance().getUser();
        nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the scroll sits exactly at the bottom. For example, with content
                // 2000 high and a viewport 800 high, it is true at scrollY 1200. A landing there
                // sends a "last" request unless one is pending or all articles are loaded.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && !isLoading && !isFooterNoDate) {
                    //滑到底部 加载更多
                    request("last",0);
                }
            }
        });
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        adapter = new ArticleListAdapter(mcontext,itemBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ArticleListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes itemBeans, the list the adapter was built on.
                ArticleListResult result = itemBeans.get(position);
                if (result != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("ArtId", result.getArtId());
                    bundle.putString("AreaName", "太原");
                    readyGo(ArticleDetailActivity.class,bundle);
                }
            }
        });
    }

    @Override
    public void initData() {
        // First load: the "init" branch of request sends page 0 with an empty timestamp, whatever
        // upOrDown is.
        request("init",1);
    }

    @Override
    public WriterCollectOrCommentPresenter initPresenter() {
        return new WriterCollectOrCommentPresenter();
    }

    @Override
    public void success(List<ArticleListResult> data) {
        isLoading = false;
        // An empty "last" page marks the end of the list. An empty "init" clears the list and
        // resets both page counters.
        if (data.size() == 0){
            if ("last".equals(identify)) {
                if(!isFooterNoDate) {
                    showToast("没有文章了哦");
                }
                isFooterNoDate = true;
            }else {
                itemBeans.clear();
                adapter.notifyDataSetChanged();
                downPageNum = 1;
                upPageNum = 0;
            }
        }else {
            // "last" appends after the existing rows; "init" replaces them. request only ever
            // sends these two kinds.
            if ("last".equals(identify)){
                itemBeans.addAll(data);
                adapter.notifyDataSetChanged();
            }else if ("init".equals(identify)){
                itemBeans.clear();
                itemBeans.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void error() {
        // Only isLoading is reset, so the list stays as it was and the next bottom scroll can
        // retry.
        isLoading = false;
    }

    private void request(String identify,int upOrDown){
        AboutWriterRequest writerRequest = new AboutWriterRequest();
        writerRequest.setPerUserId(id);
        // Copies articleType 1, 2 or 3 into perType; other values leave perType unset.
        if (articleType == 1){
            writerRequest.setPerType(1);
        } else if (articleType == 2){
            writerRequest.setPerType(2);
        } else if (articleType == 3){
            writerRequest.setPerType(3);
        }
        writerRequest.setUpOrDown(upOrDown);
        // Every request asks for 10 items.
        writerRequest.setPageSize(10);
        // "init" starts from scratch. Otherwise upOrDown 1 anchors on the first item's time with
        // upPageNum, and 0 anchors on the last item's time with downPageNum. For example, a "last"
        // request with 20 rows loaded sends row 19's time and page 1.
        if(identify.equals("init")) {
            writerRequest.setPageNum(0);
            writerRequest.setTimeStamp("");
        } else if(upOrDown == 1) {
            writerRequest.setTimeStamp(getFirstItemTime());
            writerRequest.setPageNum(upPageNum);
        } else {
            writerRequest.setTimeStamp(getLastItemTime());
            writerRequest.setPageNum(downPageNum);
        }
        // Stored before the call so the callback sees the kind of this request.
        this.identify = identify;
        isLoading = true;
        mPresenter.requestdata(userInfo.getUserId(),userInfo.getToken(),new Gson().toJson(writerRequest));
    }

    /**
     * 获取当前第一条数据的时间
     */
    public String getFirstItemTime() {
        // An empty list gives an empty timestamp, the same value an "init" request sends.
        if (itemBeans.size() >= 1) {
            return  itemBeans.get(0).getTime();
        } else {
            return "";
        }
    }

    /**
     * 获取最后一条数据的时间
     */
    public String getLastItemTime() {
        // Used by "last" requests to anchor the next page on the newest row shown.
        if (itemBeans.size() >= 1) {
            return itemBeans.get(itemBeans.size() - 1).getTime();
        } else {
            return "";
        }
    }
}
