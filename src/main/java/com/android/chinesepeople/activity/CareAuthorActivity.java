/*
 * Shows a paged list of followed users, either authors or friends depending on the ViewType extra,
 * with pull-to-refresh, load-more, a follow toggle on each row, and a tap that opens the author's
 * page. sendRequest builds a JSON request with Gson and passes it to the presenter. The result
 * comes back through requestAuthorDataSuccess or requestAuthorDataFailed, which read the shared
 * identify flag to decide whether to prepend, append or replace rows. Follow toggles and the
 * author page both update a single row by position: the first through the presenter callback, the
 * second through onActivityResult.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ConcernAuthorBean;
import com.android.chinesepeople.bean.ConcernAuthorResult;
import com.android.chinesepeople.bean.OperationConcernAuthorBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.CareAuthor_Contract;
import com.android.chinesepeople.mvp.presenter.CareAuthorPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CareAuthorActivity extends BaseActivity<CareAuthor_Contract.View, CareAuthorPresenter> implements CareAuthor_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    private BaseRecyclerAdapter adapter;
    /**
     * Backing list shared with the adapter; every load changes this same instance in place, so the
     * adapter's notify calls reflect it.
     */
    private List<ConcernAuthorResult> concernAuthorList;
    /**
     * Read from the ViewType extra and sent both as the list request type and as the follow
     * operation type.
     */
    private int viewType = 1;   // 1 -关注的作者    2-关注的好友
    /**
     * Page number sent with load-more requests; reset to 1 only when an initial load comes back
     * empty.
     */
    private int downPageNum = 1; //加载更多分页
    /**
     * Page number sent with refresh requests; reset to 0 only when an initial load comes back
     * empty.
     */
    private int upPageNum = 0;     //刷新页码
    /**
     * Flag of the most recent request: "init", "first" or "last". The data callbacks read it to
     * decide how to merge results.
     */
    private String identify = null;
    /**
     * Set once a load-more returns nothing, so the no-more-data toast appears only the first time.
     */
    private boolean isFooterNoDate = false;

    @Override
    public int initContentView() {
        return R.layout.activity_care_author;
    }

    @Override
    public void initview() {
        // Defaults to 1 (authors) when the extra is absent; any value other than 1 is treated as
        // friends.
        viewType = getIntent().getExtras().getInt("ViewType", 1);
        titleBar.setImmersive(true);
        if (viewType == 1) {
            titleBar.setTitle("关注的作者");
        } else {
            titleBar.setTitle("关注的好友");
        }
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


        // Pull-down refresh asks for items newer than the current first one (upOrDown 1), and the
        // results are prepended.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendRequest("first", 1);
            }
        });

        // Load-more asks for items after the current last one (upOrDown 0), and the results are
        // appended.
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                sendRequest("last", 0);
            }
        });

        // Created only when absent, so the adapter and all callbacks share one non-null list.
        if (concernAuthorList == null) {
            concernAuthorList = new ArrayList<>();
        }
        adapter = new BaseRecyclerAdapter<ConcernAuthorResult>(mcontext, concernAuthorList, R.layout.popular_author_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ConcernAuthorResult item, final int position, boolean isScrolling) {
                ImageView iv = (ImageView) holder.getView(R.id.popular_author_item_img);
                GlideImgManager.loadCircleImage(CareAuthorActivity.this.mcontext, item.getImgUrl(), iv);
                // Falls back to the user name when the nickname is empty or null.
                if (!TextUtils.isEmpty(item.getNick())) {
                    holder.setText(R.id.popular_author_item_name, item.getNick());
                } else {
                    holder.setText(R.id.popular_author_item_name, item.getUserName());
                }
                holder.setText(R.id.popular_author_item_sign, item.getSignals());
                Button btnAttention = (Button) holder.getView(R.id.popular_author_item_attention);
                // notify 1 means the user is currently followed; the button label and background
                // follow that state.
                if (item.getNotify() == 1) {
                    btnAttention.setText("已关注");
                    btnAttention.setBackgroundResource(R.drawable.cash_out_bg);
                } else {
                    btnAttention.setText("关注");
                    btnAttention.setBackgroundResource(R.drawable.attention_btn_normal_shape);
                }

                // Sends the opposite of the current state: a followed row sends addOrDel 0 and an
                // unfollowed row sends 1. The local notify value changes only after the presenter
                // reports success, using the row position passed along with the request.
                btnAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OperationConcernAuthorBean rbean = new OperationConcernAuthorBean();
                        rbean.setPassiveUserId(item.getUserId());
                        rbean.setType(viewType);
                        if (item.getNotify() == 1) {
                            rbean.setAddOrDel(0);
                        } else {
                            rbean.setAddOrDel(1);
                        }
                        // 1 -添加    0-取消
                        Gson gson = new Gson();
                        String rmsg = gson.toJson(rbean).toString();
                        mPresenter.requestOperationConcernAuthor(rmsg, SingleInstance.getInstance().getUserId(CareAuthorActivity.this),
                                SingleInstance.getInstance().getToken(CareAuthorActivity.this), position);
                    }
                });
            }
        };
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.setAdapter(adapter);
        // Opens the author page with request code 100, passing the row position and follow state;
        // both come back in onActivityResult to update this row.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, final int position) {
                //  跳转到作者主页
                Bundle mBundle = new Bundle();
                mBundle.putString("id", concernAuthorList.get(position).getUserId());
                mBundle.putString("nickname", concernAuthorList.get(position).getNick());
                mBundle.putString("AuthorUserName", concernAuthorList.get(position).getUserName());
                mBundle.putString("headpath", concernAuthorList.get(position).getImgUrl());
                if (concernAuthorList.get(position).getNotify() == 1) {
                    mBundle.putInt("concern", 1);
                } else {
                    mBundle.putInt("concern", 0);
                }
                mBundle.putInt("position", position);
                readyGoForResult(WriterInfoActivity.class, 100, mBundle);
            }
        });
    }

    @Override
    public void initData() {
        sendRequest("init", 1);
    }

    /**
     * Returns the time of the item at the head of the list, or an empty string when the list is
     * empty, such as on a refresh before any data has loaded.
     */
    public String getFirstItemTime() {
        if (concernAuthorList.size() >= 1) {
            return concernAuthorList.get(0).getTime();
        }
        return "";
    }

    /**
     * Returns the time of the item at the tail of the list, or an empty string when the list is
     * empty; load-more uses it as its anchor.
     */
    public String getLastItemTime() {
        if (concernAuthorList.size() >= 1) {
            return concernAuthorList.get(concernAuthorList.size() - 1).getTime();
        }
        return "";
    }

    @Override
    public CareAuthorPresenter initPresenter() {
        return new CareAuthorPresenter();
    }

    /**
     * Builds a ConcernAuthorBean and sends it with the stored user id and token. For "init" the
     * timestamp is empty and the page is 0. Otherwise upOrDown picks the anchor: 1 uses the first
     * item's time with upPageNum, and 0 uses the last item's time with downPageNum. Example:
     * load-more on a list whose last item has time T sends timeStamp T, pageNo 1, upOrDown 0,
     * pageSize 10.
     */
    private void sendRequest(String flag, int upOrDown) {
        ConcernAuthorBean rbean = new ConcernAuthorBean();
        // 1 - 关注的作者     2 - 关注的好友
        if (viewType == 1) {
            rbean.setType(1);
        } else {
            rbean.setType(2);
        }
        rbean.setPageSize(10);
        if (flag.equals("init")) {
            rbean.setTimeStamp("");
            rbean.setPageNo(0);
        } else {
            if (upOrDown == 1) {
                rbean.setTimeStamp(getFirstItemTime());
                rbean.setPageNo(upPageNum);
            } else {
                rbean.setTimeStamp(getLastItemTime());
                rbean.setPageNo(downPageNum);
            }
        }
        rbean.setUpOrDown(upOrDown);
        // Recorded before the presenter call so the callback knows which merge to apply to this
        // response.
        identify = flag;
        Gson gson = new Gson();
        String rmsg = gson.toJson(rbean).toString();
        mPresenter.requestAuthorData(rmsg,
                SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));
    }

    @Override
    public void requestAuthorDataSuccess(List<ConcernAuthorResult> data) {
        // On an empty result, a refresh or load-more just ends its spinner with a toast, while an
        // empty initial load resets both page numbers.
        if (data.size() == 0) {
            if ("first".equals(identify)) {
                smartLayout.finishRefresh();
                showToast("已经是最新数据");
            } else if ("last".equals(identify)) {
                if (!isFooterNoDate) {
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
                smartLayout.finishLoadMore();
            } else {
                downPageNum = 1;
                upPageNum = 0;
            }
        } else {
            // A non-empty result is merged by request kind: refresh inserts at index 0, load-more
            // appends, and init replaces the whole list.
            if ("first".equals(identify)) {
                //刷新
                concernAuthorList.addAll(0, data);
                adapter.notifyDataSetChanged();
                smartLayout.finishRefresh();
            } else if ("last".equals(identify)) {
                //加载更多    追加到当前数据之后
                concernAuthorList.addAll(data);
                adapter.notifyDataSetChanged();
                smartLayout.finishLoadMore();
            } else if ("init".equals(identify)) {
                //初始加载
                concernAuthorList.clear();
                concernAuthorList.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Ends whichever spinner the failed request started, then shows the message; an init failure
     * has no spinner to stop.
     */
    @Override
    public void requestAuthorDataFailed(String msg) {
        if ("first".equals(identify)) {
            smartLayout.finishRefresh();
        } else if ("last".equals(identify)) {
            smartLayout.finishLoadMore();
        }
        showToast(msg);
    }

    /**
     * Flips the row's notify value between 1 and 0 and redraws only that row, matching what the
     * follow button just sent.
     */
    @Override
    public void requestOperationConcernAuthorSuccess(String msg, int position) {
        if (concernAuthorList.get(position).getNotify() == 1) {
            concernAuthorList.get(position).setNotify(0);
        } else {
            concernAuthorList.get(position).setNotify(1);
        }
        adapter.notifyItemChanged(position);
        showToast(msg);
    }

    @Override
    public void requestOperationConcernAuthorFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the author page launch. The returned position and concern
        // overwrite this row's follow state, so changes made on that page show up here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            int concern = data.getIntExtra("concern", -1);
            concernAuthorList.get(position).setNotify(concern);
            adapter.notifyItemChanged(position);
        }
    }
}
