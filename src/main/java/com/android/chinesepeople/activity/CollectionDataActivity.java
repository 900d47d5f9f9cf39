/*
 * Lists one kind of the user's saved items, chosen by the "collectType" extra, in a
 * pull-to-refresh list that loads page by page. initview reads the type and the user, sets up the
 * title bar, and wires the refresh, load-more and item-click listeners. initData builds a page
 * request and hands it to the presenter. The presenter answers through getCollectionDataSuccess or
 * getCollectionDataFailed, which append to or keep the shared datalists and stop both indicators.
 * pageNum is page state shared by the listeners and both callbacks, and initData reads userInfo
 * and collectType, so initview has to run before it.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.MineCollectAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CollectListData;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.CollectionData_Contract;
import com.android.chinesepeople.mvp.presenter.CollectionDataPresenter;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.OnRecyclerItemClickListener;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:我的收藏详情页面
 */

public class CollectionDataActivity extends BaseActivity<CollectionData_Contract.View, CollectionDataPresenter>
        implements CollectionData_Contract.View {

    TitleBar titleBar;
    RecyclerView recycler;
    SmartRefreshLayout smartLayout;
    private UserInfo userInfo;
    private MineCollectAdapter adapter;
    /**
     * Backs the adapter directly: success appends to it and refresh clears it, so this must stay
     * the same list object the adapter was given.
     */
    private List<CollectListData> datalists = new ArrayList<>();
    private int collectType;
    /**
     * Zero-based index sent as pageIndex. Refresh resets it, load-more raises it and a failure
     * steps it back.
     */
    private int pageNum = 0;
    private int pageSize = 10;

    @Override
    public int initContentView() {
        return R.layout.activity_mine_collection;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        userInfo = SingleInstance.getInstance().getUser();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //1.文章收藏 2.视频收藏 3.听书收藏 4.听广播收藏
            collectType = bundle.getInt("collectType", -1);
        }
        // Without any extras, collectType keeps its field default 0, not -1, so the title falls
        // through to 我的收藏. A bundle that lacks the key gives -1, which initData treats as nothing
        // to load.
        if (collectType == 1) {
            titleBar.setTitle("文章收藏");
        } else if (collectType == 2) {
            titleBar.setTitle("视频收藏");
        } else if (collectType == 3) {
            titleBar.setTitle("听书收藏");
        } else if (collectType == 4) {
            titleBar.setTitle("听广播收藏");
        }else {
            titleBar.setTitle("我的收藏");
        }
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
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page, clearing the rows and notifying before the request means the
                // first page that arrives replaces the list instead of being appended to stale
                // rows.
                pageNum = 0;
                datalists.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. A failed load-more rolls it back.
                pageNum++;
                initData();
            }
        });
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        // The adapter gets the same datalists instance and the type, so notifyDataSetChanged
        // elsewhere is enough to show appended rows.
        adapter = new MineCollectAdapter(mcontext, datalists, collectType);
        recycler.setAdapter(adapter);
        recycler.addOnItemTouchListener(new OnRecyclerItemClickListener(recycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // position indexes datalists, and each type opens its own detail screen with the
                // id that screen reads.
                if (collectType == 1) {//文章
                    Bundle bundle = new Bundle();
                    bundle.putString("ArtId", datalists.get(position).getArtId());
                    bundle.putString("AreaName", SingleInstance.getInstance().getTemporaryLocation(CollectionDataActivity.this));
                    readyGo(ArticleDetailActivity.class, bundle);
                } else if (collectType == 2) {//视频
                    Bundle bundle = new Bundle();
                    bundle.putString("vid", datalists.get(position).getVid());
                    bundle.putInt("position", position);
                    // Started for a result with request code 100, passing the row position along
                    // with the video id.
                    readyGoForResult(MovieDetailsActivity.class, 100, bundle);
                } else if (collectType == 3) {//听书
                    // The stored id is parsed as a decimal integer and also stored through
                    // QTSPUtils before the channel screen opens.
                    int channelId = Integer.valueOf(datalists.get(position).getZjId());
                    QTSPUtils.setChannelId(channelId);
                    Bundle bundle = new Bundle();
                    bundle.putInt("channelId", channelId);
                    readyGo(ListeningBooksChannelDetailActivity.class, bundle);
                } else if (collectType == 4) {//广播
                    CollectListData bean = datalists.get(position);
                    // Built as an explicit Intent and started through mcontext rather than
                    // readyGo, carrying the radio id as channelId.
                    Intent intent = new Intent();
                    intent.setClass(mcontext, BroadMyPlayerActivity.class);
                    intent.putExtra("channelId",bean.getRadioid());
                    mcontext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        // -1 means the extras lacked collectType. An unknown type such as 0 passes this check but
        // matches no branch below, so no request is sent.
        if (collectType == -1) {
            return;
        }
        // For example, on the second load-more the body is {"pageIndex":2,"pageSize":10}.
        JSONObject json = new JSONObject();
        try {
            json.put("pageIndex", pageNum);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each type sends the same body, user id and token with its own fixed pair of trailing
        // numbers.
        if (collectType == 1) {
            mPresenter.requestCollectionData(json.toString(), userInfo.getUserId(), userInfo.getToken(), 2, 20);
        } else if (collectType == 2) {
            mPresenter.requestCollectionData(json.toString(), userInfo.getUserId(), userInfo.getToken(), 20, 14);
        } else if (collectType == 3) {
            mPresenter.requestCollectionData(json.toString(), userInfo.getUserId(), userInfo.getToken(), 8, 23);
        } else if (collectType == 4) {
            mPresenter.requestCollectionData(json.toString(), userInfo.getUserId(), userInfo.getToken(), 9, 14);
        }
    }

    @Override
    public CollectionDataPresenter initPresenter() {
        return new CollectionDataPresenter();
    }

    @Override
    public void getCollectionDataSuccess(List<CollectListData> infos) {
        // Appends rather than replaces, relying on refresh having cleared the list first. An empty
        // page adds nothing and leaves pageNum where load-more raised it.
        datalists.addAll(infos);
        adapter.notifyDataSetChanged();
        // Both finishes are called because the same callback answers refresh and load-more.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    /**
     * Keeps the items already loaded. The indicators are stopped, the message shown, and a page
     * raised by load-more is stepped back so it is asked for again.
     */
    @Override
    public void getCollectionDataFailed(String msg) {
        // The check keeps pageNum from going below zero when a refresh at page 0 fails. Example:
        // pages 0 and 1 are shown, load-more raises it to 2, the failure returns it to 1, and the
        // next load-more asks for 2.
        if (pageNum > 0) {
            pageNum--;
        }
        showToast(msg);
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }
}
