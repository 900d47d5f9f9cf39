/*
 * Shows a paged list of authors, each with a nickname and a round avatar, for the author whose id
 * the host WriterInfoActivity holds, fetched through the presenter with perType 4. lazyload casts
 * the host and sends an "init" request, and reaching the bottom of the NestedScrollView sends
 * "last" requests. Every request stores its kind in identify and sets isLoading, and success or
 * error clears that flag. success decides whether to replace, append, clear or stop paging by
 * reading identify at the time the response arrives. The host must be a WriterInfoActivity, and
 * lazyload must run before any request, because request reads its authorUserId and userInfo.
 */
package com.android.chinesepeople.fragments;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.WriterInfoActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.AboutWriterRequest;
import com.android.chinesepeople.bean.ConcernAuthorResult;
import com.android.chinesepeople.mvp.contract.WriterCareFragment_Contract;
import com.android.chinesepeople.mvp.presenter.WriterCareFragmentPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WriterCareFragment  extends BaseLazyFragment<WriterCareFragment_Contract.View, WriterCareFragmentPresenter> implements WriterCareFragment_Contract.View {

    /**
     * Both views must be assigned before initView runs, since initView dereferences them straight
     * away.
     */
    RecyclerView recyclerView;
    NestedScrollView nestscrollview;

    /**
     * Built in initView over itemBeans; success edits itemBeans and then calls
     * notifyDataSetChanged on this adapter.
     */
    private BaseRecyclerAdapter adapter;

    private WriterInfoActivity writerInfoActivity;

    /**
     * Sent as pageNum on "last" (upOrDown 0) requests; success puts it back to 1 when a non-"last"
     * request returns nothing.
     */
    private int downPageNum = 1;  //下拉的页数
    /**
     * Sent as pageNum on non-init requests with upOrDown 1; success puts it back to 0 together
     * with downPageNum.
     */
    private int upPageNum = 0; //上滑的页数

    /**
     * Written by request just before the call goes out, so success handles each response according
     * to the most recently sent request.
     */
    private String identify = null;  //判断上拉还是下拉的标识符
    private boolean isFooterNoDate = false; //控制加载底部后只显示一次加载完毕
    /**
     * True from request until success or error; while true, the scroll listener sends nothing.
     */
    private boolean isLoading = false;

    private List<ConcernAuthorResult> itemBeans = new ArrayList<>();

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_writer_care;
    }

    @Override
    protected void initView() {
        // Fires only at the exact bottom. With content 2400px tall and a 1600px viewport, scrollY
        // must be 800. The scroll view must have a child, and an event at that position sends a
        // "last" request unless one is pending or all authors are loaded.
        nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑动到底请求分页
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && !isLoading && !isFooterNoDate) {
                        // upOrDown 0 makes request use the last item's time and downPageNum.
                        request("last", 0);
                }
            }
        });
        // Not focusable, so the list cannot take focus and pull the enclosing scroll view to
        // itself.
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling and its
        // listener sees the bottom.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter = new BaseRecyclerAdapter<ConcernAuthorResult>(mContext, itemBeans, R.layout.mine_care_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder mHolder, ConcernAuthorResult itemBean, int position, boolean isScrolling) {
                mHolder.setText(R.id.name, itemBean.getNick());
                // Draws the author's image as a circle into the row's head_img view.
                GlideImgManager.loadCircleImage(WriterCareFragment.this.mContext,itemBean.getImgUrl(), (ImageView) mHolder.getView(R.id.head_img));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyload() {
        // Throws ClassCastException if the host is another activity; this must come before
        // request, which reads this field.
        writerInfoActivity = (WriterInfoActivity)getActivity();
        // For "init", request ignores upOrDown and sends pageNum 0 with an empty timestamp.
        request("init",1);
    }

    @Override
    public WriterCareFragmentPresenter initPresenter() {
        return new WriterCareFragmentPresenter();
    }

    @Override
    public void success(List<ConcernAuthorResult> result) {
        isLoading = false;
        if (result.size() == 0) {
            if ("last".equals(identify)) {
                if (!isFooterNoDate) {
                    showToast("没有文章了哦");
                }
                isFooterNoDate = true;
            } else {
                itemBeans.clear();
                adapter.notifyDataSetChanged();
                downPageNum = 1;
                upPageNum = 0;
            }
        } else {
            if ("last".equals(identify)) {
                itemBeans.addAll(result);
                adapter.notifyDataSetChanged();
            } else if ("init".equals(identify)) {
                itemBeans.clear();
                itemBeans.addAll(result);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Failures leave the list, counters and isFooterNoDate untouched; the next load may go out.
     */
    @Override
    public void error() {
        isLoading = false;
    }

    /**
     * 请求
     */
    private void request(String identify, int upOrDown) {
        AboutWriterRequest request = new AboutWriterRequest();
        request.setPerUserId(writerInfoActivity.authorUserId);
        request.setPerType(4);
        request.setUpOrDown(upOrDown);
        request.setPageSize(10);
        // identify must not be null, since equals is called on it.
        if (identify.equals("init")) {
            request.setPageNum(0);
            request.setTimeStamp("");
        } else if(upOrDown == 1){
            request.setTimeStamp(getFirstItemTime());
            request.setPageNum(upPageNum);
        } else {
            request.setTimeStamp(getLastItemTime());
            request.setPageNum(downPageNum);
        }
        this.identify = identify;
        // Set here, for both kinds, so the scroll listener cannot stack a second request while one
        // is pending.
        isLoading = true;
        // The body is the Gson JSON of the request object, sent with the viewer's user id and
        // token from the host.
        mPresenter.requestdata(writerInfoActivity.userInfo.getUserId(),writerInfoActivity.userInfo.getToken(), new Gson().toJson(request));
    }

    /**
     * 获取第一条条目的时间
     */
    public String getFirstItemTime() {
        // With an empty list, both time helpers return "" as the timestamp.
        if (itemBeans.size() >= 1) {
            return itemBeans.get(0).getTime();
        } else {
            return "";
        }
    }

    /**
     * 获取最后一条条目的时间
     */
    public String getLastItemTime() {
        if (itemBeans.size() >= 1) {
            return itemBeans.get(itemBeans.size() - 1).getTime();
        } else {
            return "";
        }
    }
}
