/*
 * Lists the fans of the user whose id arrives in the intent, ten per page. The first page loads in
 * initData. Each landing at the exact bottom of the NestedScrollView requests the next page,
 * unless a request is in flight or an empty page has already marked the end. request builds an
 * AboutWriterRequest with perType 5, records whether it is "init" or "last", and sets isLoading.
 * success then appends, replaces or clears rows by that record, while error only clears isLoading.
 * Rows show the fan's nickname and a circular avatar and have no click handler.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AboutWriterRequest;
import com.android.chinesepeople.bean.ConcernAuthorResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.WriterFansActivity_Contract;
import com.android.chinesepeople.mvp.presenter.WriterFansActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WriterFansActivity extends BaseActivity<WriterFansActivity_Contract.View,WriterFansActivityPresenter> implements WriterFansActivity_Contract.View {
    TitleBar titleBar;
    NestedScrollView nestscrollview;
    RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    private List<ConcernAuthorResult> itemBeans = new ArrayList<>();
    private UserInfo userInfo;
    /**
     * Whose fans to list, sent as perUserId; the caller's own credentials come from userInfo.
     */
    private String id;//用户id
    private int downPageNum = 1;//上拉加载下一页
    private int upPageNum = 0;//下拉加载上一页
    /**
     * Holds "init" or "last" for the pending request, since success cannot tell the two apart from
     * the data.
     */
    private String identify = null;
    /**
     * Becomes true on the first empty "last" page and stays true for the life of the activity.
     */
    private boolean isFooterNoDate = false;
    /**
     * Raised by request and lowered by success or error; the scroll listener checks it to avoid
     * duplicate requests.
     */
    private boolean isLoading = false;

    @Override
    public int initContentView() {
        return R.layout.activity_writer_fans;
    }

    @Override
    public void initview() {
        titleBar.setTitle("ta的粉丝");
        titleBar.setImmersive(true);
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
        // Assumes extras exist; the id must be present before initData builds the first request.
        id = getIntent().getExtras().getString("id");
        userInfo = SingleInstance.getInstance().getUser();
        nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only at the exact bottom, where scrollY equals child height minus viewport
                // height. For example, with a child 1500 high and a viewport 900 high, it fires at
                // scrollY 600. A landing there sends a "last" request unless one is pending or all fans are loaded.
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
        // Binds each fan row: nickname into name, avatar URL loaded as a circle into head_img.
        adapter = new BaseRecyclerAdapter<ConcernAuthorResult>(mcontext,itemBeans,R.layout.mine_care_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ConcernAuthorResult concernAuthorResult, int position, boolean isScrolling) {
                holder.setText(R.id.name,concernAuthorResult.getNick());
                GlideImgManager.loadCircleImage(WriterFansActivity.this.mcontext,concernAuthorResult.getImgUrl(),
                        (ImageView) holder.getView(R.id.head_img));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // "init" ignores upOrDown and asks for page 0 with an empty timestamp.
        request("init",1);
    }

    @Override
    public WriterFansActivityPresenter initPresenter() {
        return new WriterFansActivityPresenter();
    }

    @Override
    public void success(List<ConcernAuthorResult> concernAuthorResults) {
        isLoading = false;
        // An empty result ends paging for "last", with the toast shown only once. For "init" it
        // clears the list and resets the page counters to 1 and 0.
        if (concernAuthorResults.size() == 0){
            if ("last".equals(identify)) {
                if(!isFooterNoDate) {
                    showToast("没有更多粉丝");
                }
                isFooterNoDate = true;
            }else {
                itemBeans.clear();
                adapter.notifyDataSetChanged();
                downPageNum = 1;
                upPageNum = 0;
            }
        }else {
            // A non-empty "last" page is added after current rows; "init" swaps the whole list.
            if ("last".equals(identify)){
                itemBeans.addAll(concernAuthorResults);
                adapter.notifyDataSetChanged();
            }else if ("init".equals(identify)){
                itemBeans.clear();
                itemBeans.addAll(concernAuthorResults);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void error() {
        // Lowering the flag lets the next bottom scroll try again; rows are left untouched.
        isLoading = false;

    }

    private void request(String identify,int upOrDown){
        AboutWriterRequest writerRequest = new AboutWriterRequest();
        writerRequest.setPerUserId(id);
        // The fans query always uses perType 5.
        writerRequest.setPerType(5);
        writerRequest.setUpOrDown(upOrDown);
        writerRequest.setPageSize(10);
        // Non-"init" requests anchor on a row's time. upOrDown 1 uses the first row with
        // upPageNum. 0 uses the last row with downPageNum, for example the 10th row's time and
        // page 1 after the first ten fans.
        if (identify.equals("init")) {
            writerRequest.setPageNum(0);
            writerRequest.setTimeStamp("");
        } else if (upOrDown == 1) {
            writerRequest.setTimeStamp(getFirstItemTime());
            writerRequest.setPageNum(upPageNum);
        } else {
            writerRequest.setTimeStamp(getLastItemTime());
            writerRequest.setPageNum(downPageNum);
        }
        // Recorded before the presenter call so the callback can branch on it.
        this.identify = identify;
        isLoading = true;
        mPresenter.requestdata(userInfo.getUserId(),userInfo.getToken(),new Gson().toJson(writerRequest));
    }

    /**
     * 获取当前第一条数据的时间
     */
    public String getFirstItemTime() {
        // Falls back to an empty timestamp when no fans are loaded yet.
        if (itemBeans.size() >= 1) {
            return itemBeans.get(0).getTime();
        } else {
            return "";
        }
    }

    /**
     * 获取最后一条数据的时间
     */
    public String getLastItemTime() {
        // Returns the oldest loaded row's time for "last" requests, or an empty string when the
        // list is empty.
        if (itemBeans.size() >= 1) {
            return itemBeans.get(itemBeans.size() - 1).getTime();
        } else {
            return "";
        }
    }
}
