/*
 * Shows a paged list of hot recommended items and, on a tap, opens a different screen for each
 * item type. lazyload asks the presenter for page 0. loadMore moves to the next page and first
 * records in pageStart how long the list was. refresh goes back to page 0 with an empty list. The
 * presenter answers through requestSuccess or requestFailed. requestSuccess cuts the list back to
 * pageStart before appending, so repeated answers for one page replace that page's items instead
 * of stacking. articleList is the list the adapter was built with; each change to it is followed
 * by notifyDataSetChanged.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.FamousTeaDetailActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.LiteraryQuotientSupermarketActivity;
import com.android.chinesepeople.adapter.HotRecommendAdapter;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.HotListBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.HotRecommendFragment_Contract;
import com.android.chinesepeople.mvp.presenter.HotRecommendFragmentPresenter;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.recyclerview.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 热门推荐
public class HotRecommendFragment extends BaseLazyFragment<HotRecommendFragment_Contract.View, HotRecommendFragmentPresenter> implements HotRecommendFragment_Contract.View {

    RecyclerView popularRecommendRecycler;//热频文章 Recyclerview

    private HotRecommendAdapter hotRecommendAdapter;
    /**
     * Changed only in place, by clear, subList().clear() and addAll, each followed by
     * notifyDataSetChanged on the adapter created from this list in initView.
     */
    private List<HotListBean> articleList = new ArrayList<>();//热频文章 集合
    /**
     * Sent as pageNum. lazyload and refresh send 0; each loadMore sends one more than the previous
     * request.
     */
    private int page = 0;//pageIndex
    /**
     * Example: with 10 items shown, loadMore sets this to 10, so that page's answer clears
     * positions 10 and up before adding. refresh sets it to 0, so its answer replaces everything.
     */
    private int pageStart = 0;//where the page asked for last starts in the list
    private UserInfo userInfo;

    @Override
    protected void initView() {
        popularRecommendRecycler.setFocusable(false);
        popularRecommendRecycler.setHasFixedSize(true);
        popularRecommendRecycler.setNestedScrollingEnabled(false);
        popularRecommendRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        popularRecommendRecycler.addItemDecoration(new DividerGridItemDecoration(mContext, 1));
        hotRecommendAdapter = new HotRecommendAdapter(mContext, articleList);
        popularRecommendRecycler.setAdapter(hotRecommendAdapter);
        hotRecommendAdapter.setOnItemClickListener(new HotRecommendAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // pos indexes articleList directly, so positions must match the list the adapter
                // was given.
                HotListBean hotListBean = articleList.get(pos);
                HotListBean.HotList hotList = hotListBean.getBean();

                // Each branch returns, so one tap opens at most one screen; a type other than 1 to
                // 4 does nothing.
                if (hotListBean.getType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", hotList.getJsId());
                    bundle.putString("name", hotList.getKcMc());
                    bundle.putString("intro", hotList.getKcJs());
                    bundle.putString("lsry", hotList.getLsRy());
                    bundle.putString("headimg", hotList.getLsTx());
                    readyGo(FamousTeaDetailActivity.class, bundle);
                    return;
                }
                //文章
                if (hotListBean.getType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ArtId", hotList.getArtId());
                    readyGo(ArticleDetailActivity.class, bundle);
                    return;
                }
                //听书
                if (hotListBean.getType() == 3) {
                    // Types 3 and 4 go ahead only with a non-empty token; otherwise
                    // JverificateUtils.checkEnvironment is called and no screen opens.
                    if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                        JverificateUtils.checkEnvironment(mContext);
                    } else {
                        // zjId is parsed as a decimal integer, e.g. "12" gives 12. The result is
                        // both stored through QTSPUtils and passed to the next screen.
                        int channelId = Integer.valueOf(hotList.getZjId());
                        QTSPUtils.setChannelId(channelId);
                        Bundle bundle = new Bundle();
                        bundle.putInt("channelId", channelId);
                        readyGo(ListeningBooksChannelDetailActivity.class, bundle);
                    }
                    return;
                }
                if (hotListBean.getType() == 4) {
                    if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                        JverificateUtils.checkEnvironment(mContext);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", hotList.getWebUrl());
                        readyGo(LiteraryQuotientSupermarketActivity.class, bundle);
                    }
                }
            }
        });

    }

    @Override
    protected void lazyload() {
        // Cached here and reused by loadMore, so loadMore relies on lazyload having run first;
        // refresh instead reads id and token from SingleInstance with mContext.
        userInfo = SingleInstance.getInstance().getUser();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("area", "");
            mPresenter.requestHotData(userInfo.getUserId(), userInfo.getToken(), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_hot_recommend;
    }

    @Override
    public HotRecommendFragmentPresenter initPresenter() {
        return new HotRecommendFragmentPresenter();
    }

    @Override
    public void requestSuccess(List<HotListBean> hotListBeanList) {
        // An empty answer leaves the list as it is. A loadMore past the last page therefore adds
        // nothing, yet page stays advanced.
        if (hotListBeanList.size() > 0){
            // Each answer for a page (the stored one first, then the fresh one) replaces what
            // that page added before.
            articleList.subList(pageStart, articleList.size()).clear();
            articleList.addAll(hotListBeanList);
            hotRecommendAdapter.notifyDataSetChanged();
        }
        // The dialog closes 800 ms later, on a Handler tied to the looper of the thread that calls
        // this method.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismissLoadingDialog();
            }
        }, 800);
    }

    @Override
    public void requestFailed(String des) {
        LogUtils.i(des);
        // On failure the dialog closes at once and the list keeps what it had.
        dismissLoadingDialog();
    }

    public void loadMore() {
        showLoadingDialog();
        page++;
        // Marks where this page's items will begin, so requestSuccess can clear exactly them.
        pageStart = articleList.size();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("area", "");
            mPresenter.requestHotData(userInfo.getUserId(), userInfo.getToken(), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 刷新,从第一页重新加载网络数据
     */
    public void refresh(){
        page = 0;
        pageStart = 0;
        // Cleared and redrawn before the request, so old items disappear at once; unlike loadMore,
        // no loading dialog is shown.
        articleList.clear();
        hotRecommendAdapter.notifyDataSetChanged();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("area", "");
            mPresenter.requestHotData(SingleInstance.getInstance().getUserId(mContext), SingleInstance.getInstance().getToken(mContext), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
