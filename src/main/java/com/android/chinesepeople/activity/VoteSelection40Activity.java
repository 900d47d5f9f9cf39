/*
 * Shows a paged list of vote notices for one vote type, with pull-to-refresh, load-more and a row
 * of category tiles. initview reads voteType from the launching Intent, sets up the title bar and
 * list, and asks the presenter through publishData whether to show the right-hand action. initData
 * sends one JSON page request, and the presenter answers through Success or error, and through
 * requestSuccess or requestError for the action. The refresh listener, the event handler and these
 * callbacks all share pageNum, firstRequest and voteNoticeList. The EventBus registration in
 * initview is paired with the unregister in onDestroy.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ClassifyList;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.VoteNotice;
import com.android.chinesepeople.mvp.contract.VoteSelection40_Contract;
import com.android.chinesepeople.mvp.presenter.VoteSelection40Presenter;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteSelection40Activity extends BaseActivity<VoteSelection40_Contract.View,VoteSelection40Presenter> implements VoteSelection40_Contract.View {

    TitleBar titleBar;
    LinearLayout zuopinLinear;
    RelativeLayout renwuRelative;
    SmartRefreshLayout msmartlayout;
    LinearLayout no_data_layout;
    RecyclerView mrecyclerview;
    /**
     * Rows are appended and cleared in place, each change followed by notifyDataSetChanged; item
     * clicks index this same list by adapter position.
     */
    private List<VoteNotice> voteNoticeList= new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    /**
     * Zero-based page index sent with every request: load-more increments it, refresh and the
     * publish event reset it to 0, and error steps it back.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Read from the Intent extras; 1 and 2 pick the title and which header block is visible, and
     * any other value leaves the title unset and both blocks as the layout declares them.
     */
    private int voteType;
    /**
     * Load-more sets this to false and refresh sets it back to true. While false, an empty page
     * shows a toast instead of swapping in no_data_layout.
     */
    private boolean firstRequest = true;
    private TextView righttext;
    private UserInfo userInfo;

    @Override
    public int initContentView() {

        return R.layout.activity_vote_selection40;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt yields 0 when the key is absent, which matches neither branch below.
            voteType = bundle.getInt("voteType");
            if (voteType == 1) {
                titleBar.setTitle("作品评选");
                zuopinLinear.setVisibility(View.VISIBLE);
                renwuRelative.setVisibility(View.GONE);
            } else if (voteType == 2) {
                titleBar.setTitle("人物评选");
                zuopinLinear.setVisibility(View.GONE);
                renwuRelative.setVisibility(View.VISIBLE);
            }
        }
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VoteSelection40Activity.this.finish();
            }
        });
        // Opens MineVotedActivity with the same voteType; the label starts INVISIBLE and only
        // requestSuccess with a non-empty list shows it.
        righttext=(TextView) titleBar.addAction(new TitleBar.TextAction("我发起的") {
            @Override
            public void performAction(View view) throws FileNotFoundException {
                Bundle bundle = new Bundle();
                bundle.putInt("voteType",voteType);
                VoteSelection40Activity.this.readyGo(MineVotedActivity.class,bundle);
            }
        });
        righttext.setTextSize(13);
        righttext.setTextColor(getResources().getColor(R.color.white));
        righttext.setVisibility(View.INVISIBLE);
        // Needed for onMessageEvent to receive MessageWrap posts; onDestroy undoes it.
        EventBus.getDefault().register(this); // 注册
        userInfo= SingleInstance.getInstance().getUser();
        msmartlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. Example: pages 0 and 1 are loaded, so load-more
                // asks for page 2; if it fails, error() returns pageNum to 1 and the next
                // load-more asks for 2 again.
                pageNum ++;
                firstRequest = false;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 0;
                firstRequest = true;
                // Clearing before the request keeps the new page 0 from being appended after the
                // old rows.
                voteNoticeList.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        mrecyclerview.setFocusable(false);
        mrecyclerview.setHasFixedSize(true);
        mrecyclerview.setNestedScrollingEnabled(false);
        mrecyclerview.setLayoutManager(new LinearLayoutManager(mcontext));
        mrecyclerview.addItemDecoration(new DividerItemDecoration(mcontext,DividerItemDecoration.VERTICAL));
        // Empty or missing fields become empty text; the time row falls back to its label alone
        // when createTime is empty.
        adapter = new BaseRecyclerAdapter<VoteNotice>(mcontext,voteNoticeList,R.layout.vote_notice_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, VoteNotice bean, int position, boolean isScrolling) {
                holder.setText(R.id.title,TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
                holder.setText(R.id.remark,TextUtils.isEmpty(bean.getRemark())?"":bean.getRemark());
                holder.setText(R.id.time,TextUtils.isEmpty(bean.getCreateTime())?"发布时间":"发布时间:"+bean.getCreateTime());
                holder.setText(R.id.status,!TextUtils.isEmpty(bean.getType())?bean.getType():"");
                holder.setImageByUrl(mcontext,R.id.img,bean.getCover());
            }
        };
        mrecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",voteNoticeList.get(position).getId());
                bundle.putString("voteId",voteNoticeList.get(position).getVoteId());
                readyGo(VoteActivityNoticeActivity.class,bundle);
            }
        });
        // The presenter's answer arrives in requestSuccess or requestError and only decides
        // whether the right-hand action is shown.
        mPresenter.publishData(userInfo.getUserId(),userInfo.getToken(),voteType);
    }

    /**
     * Relies on userInfo having been read in initview.
     */
    @Override
    public void initData() {
        // Example body for the second load-more of vote type 1: pageNum 2, pageSize 10, voteType
        // 1. A JSONException is only printed, and the request is still sent with whatever fields
        // were put.
        JSONObject object =new JSONObject();
        try {
            object.put("pageNum",pageNum);
            object.put("pageSize",pageSize);
            object.put("voteType",voteType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestData(userInfo.getUserId(),userInfo.getToken(),object.toString());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWrap message) {
        // Only this exact message text reloads from page 0; firstRequest keeps whatever value the
        // last refresh or load-more left.
        if (message.getMessage().equals("发布通告")) {
            pageNum = 0;
            voteNoticeList.clear();
            adapter.notifyDataSetChanged();
            initData();
        }
    }

    @Override
    public VoteSelection40Presenter initPresenter() {

        return new VoteSelection40Presenter();
    }

    @Override
    public void Success(List<VoteNotice> list ) {
        // A first-page result swaps the whole list area for no_data_layout when empty; a later
        // page that is empty only shows a toast and keeps the rows already loaded.
        if (firstRequest) {
            if (list!=null&&list.size()>0){
                msmartlayout.setVisibility(View.VISIBLE);
                no_data_layout.setVisibility(View.GONE);
                voteNoticeList.addAll(list);
                adapter.notifyDataSetChanged();
            }else {
                msmartlayout.setVisibility(View.GONE);
                no_data_layout.setVisibility(View.VISIBLE);
            }
        }else {
            if (list!=null&&list.size()>0){
                voteNoticeList.addAll(list);
                adapter.notifyDataSetChanged();
            }else {
                showToast("近期无公告");
            }
        }
        // Both are called whatever the outcome, so whichever gesture started the request stops its
        // animation.
        msmartlayout.finishRefresh();
        msmartlayout.finishLoadMore();

    }

    @Override
    public void error(String msg) {
        // Only a load-more request runs with pageNum above 0, so step back to the last loaded page.
        if (pageNum > 0) {
            pageNum--;
        }
        showToast(msg);
        msmartlayout.finishRefresh();
        msmartlayout.finishLoadMore();
    }

    @Override
    public void requestSuccess(List<ClassifyList> message) {
        // Any non-empty result shows the action; an empty one uses GONE rather than the initial
        // INVISIBLE, so the title bar no longer reserves its space.
        if (message.size()>0){
            righttext.setVisibility(View.VISIBLE);
        }else {
            righttext.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestError(String msg) {
        righttext.setVisibility(View.GONE);
    }

    /**
     * Every id opens WorkClassifyActivity with voteType. The five work tiles add voteSubType 1 to
     * 5, while type_renwu, or any other id, adds no subtype.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("voteType",voteType);
        switch (view.getId()) {
            case R.id.type_pic:
                bundle.putInt("voteSubType",1);
                break;
            case R.id.type_video:
                bundle.putInt("voteSubType",2);
                break;
            case R.id.type_audio:
                bundle.putInt("voteSubType",3);
                break;
            case R.id.type_character:
                bundle.putInt("voteSubType",4);
                break;
            case R.id.type_zonghe:
                bundle.putInt("voteSubType",5);
                break;
            case R.id.type_renwu:

                break;
        }
        readyGo(WorkClassifyActivity.class,bundle);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registration took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
