/*
 * Lets the user pick several paid programs of one album and buy them together. initview reads the
 * album's detail bean and a start page from the intent extras, takes the album id from the bean's
 * zjId and logs in to the QT service. initData then asks the presenter for the album's on-demand
 * id list; that callback stores the ids and loads the first program page, and load-more fetches
 * further pages. Each listed program's isFree flag is reused as its selected mark: row clicks and
 * the select-all button flip it, setTotalPrice counts it, and channelBuy sends the marked ids,
 * whose success opens MakeOrderActivity.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HttpParamsBean;
import com.android.chinesepeople.bean.ListeningBooksChannelDetailBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ListeningBooksBatchBuy_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksBatchBuyPresenter;
import com.android.chinesepeople.utils.BigDecimalUtils;
import com.android.chinesepeople.utils.Common;
import com.android.chinesepeople.utils.DeviceUtil;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import fm.qingting.qtsdk.entity.ChannelProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * 听书 - 批量购买
 */
public class ListeningBooksBatchBuyActivity extends BaseActivity<ListeningBooksBatchBuy_Contract.View, ListeningBooksBatchBuyPresenter> implements ListeningBooksBatchBuy_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_album_list)
    RecyclerView rvAlbumList;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    private BaseRecyclerAdapter mAdapter;
    private List<ChannelProgram> dataList = new ArrayList<>();
    /**
     * Number of selected programs as of the last setTotalPrice call; the buy check and the buyNum
     * extra both read it, so it has to be recomputed after every selection change.
     */
    int total = 0;
    /**
     * Next page to request; it starts from the pageIndex extra (0 if that extra is absent, per
     * Bundle.getInt) and grows by one after each non-empty page.
     */
    private int pageIndex = 1;
    String sort = "asc";//排序
    boolean allSelectState;
    /**
     * Ids from getChannelOndemand; rows whose id is here are drawn greyed and disabled, and
     * select-all never marks them.
     */
    List<Integer> programIds = new ArrayList<>();
    ListeningBooksChannelDetailBean channelDetailData;
    int channelId;

    @Override
    public void initData() {
        getData();
    }

    @Override
    public ListeningBooksBatchBuyPresenter initPresenter() {
        return new ListeningBooksBatchBuyPresenter();
    }

    /**
     * Uses channelId, which is only set in initview, so this must not run before initview.
     */
    private void getData() {
        mPresenter.getChannelOndemand(mcontext, channelId);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_listening_books_batch_buy;
    }

    @Override
    public void initview() {
        titleBar.setTitle("批量购买");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setAdapter();
        // getExtras and the channelDetailData extra must both be present or the next lines throw,
        // and zjId must parse as an integer or Integer.valueOf throws NumberFormatException.
        Bundle bundle = getIntent().getExtras();
        //专辑id


        channelDetailData = (ListeningBooksChannelDetailBean) bundle.getSerializable("channelDetailData");
        channelId = Integer.valueOf(channelDetailData.getZjId());
        pageIndex = bundle.getInt("pageIndex");
        //登陆
        QTSPUtils.qTLogin(mcontext);

    }

    private void setAdapter() {
        rvAlbumList.setFocusable(false);
        rvAlbumList.setNestedScrollingEnabled(false);
        RecyclerManager.LinearLayoutManager(mcontext, rvAlbumList, LinearLayoutManager.VERTICAL);
        RecyclerManager.addItemDecoration(rvAlbumList, getResources().getColor(R.color.bg_color));
        mAdapter = new BaseRecyclerAdapter<ChannelProgram>(mcontext, dataList, R.layout.item_listening_books_batch_buy) {
            @Override
            public void convert(BaseRecyclerHolder holder, ChannelProgram item, int position, boolean isScrolling) {
                // Every bind first resets clickability, colours and the check icon, because a
                // recycled holder keeps whatever the previous row set.
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_price, channelDetailData.getPrice() + "元");
                TextView tvTitle = holder.getView(R.id.tv_title);
                LinearLayout llParent = holder.getView(R.id.ll_parent);
                ImageView selectImg = holder.getView(R.id.img_play_btn);
                llParent.setClickable(true);
                llParent.setEnabled(true);
                tvTitle.setTextColor(Common.getColor(R.color.common_text_title_color));
                llParent.setBackgroundColor(Common.getColor(R.color.white));
                // A true isFree flag means selected here and is shown with the red check.
                if (!item.isFree()) {
                    selectImg.setImageResource(R.drawable.ic_unchecked);
                } else {
                    selectImg.setImageResource(R.drawable.ic_checked_red);
                }
                // A row whose id is in programIds and that is not selected is drawn greyed, with
                // its background at alpha 100 of 255, and made unclickable.
                if (programIds.contains(item.getId())) {
                    if (!item.isFree()) {
                        llParent.setClickable(false);
                        llParent.setEnabled(false);
                        selectImg.setImageResource(R.drawable.ic_unchecked_gray);
                        tvTitle.setTextColor(Common.getColor(R.color.common_text_content_color));
                        llParent.setBackgroundColor(Common.getColor(R.color.bg_color));
                        llParent.getBackground().setAlpha(100);
                    }
                }
                llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips this row's selection, redraws only this row and recomputes the
                        // count and price.
                        if (item.isFree()) {
                            item.setIsFree(false);
                        } else {
                            item.setIsFree(true);
                        }
                        notifyItemChanged(position);
                        setTotalPrice();
                    }
                });
            }
        };
        rvAlbumList.setAdapter(mAdapter);

        // Only load-more is enabled; each load-more asks for pageIndex, and getProgramListSuccess
        // or getProgramListFailed ends the loading state.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setFocusable(true);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.getProgramList(channelId, pageIndex, sort);
            }
        });
    }

    /**
     * 计算并设置总价
     */
    private void setTotalPrice() {
        // Counts the selected programs and multiplies by the album's single price string, which
        // must parse as a double; for example, 3 selected at a price of 1.5 gives 4.5, rounded to
        // two decimals.
        total = 0;
        for (int i = 0; i < dataList.size(); i++) {
            ChannelProgram program = dataList.get(i);
            if (program.isFree()) {
                total++;
            }
        }
        tvTotalPrice.setText("已选择 " + total + " 集，价格 " + BigDecimalUtils.round(total * Double.valueOf(channelDetailData.getPrice()), 2) + " 元");
    }

    /**
     * 确认购买
     */
    private void channelBuy() {
        HttpParamsBean httpParamsBean = new HttpParamsBean();
        UserInfo user = SingleInstance.getInstance().getUser();
        httpParamsBean.put("userId", user.getUserId());
        httpParamsBean.put("userName", user.getUserName());
        httpParamsBean.put("qtUserId", QTSPUtils.getQtUserId());
        httpParamsBean.put("qtAccessToken", QTSPUtils.getQtAccessToken());
        httpParamsBean.put("qtDeviceId", DeviceUtil.getDeviceId(mcontext));
        httpParamsBean.put("zjId", channelId + "");
        httpParamsBean.put("zjName", channelDetailData.getTitle());
        httpParamsBean.put("orderPrice", channelDetailData.getPrice());
        httpParamsBean.put("isFree", channelDetailData.getIsFree());
        httpParamsBean.put("itemId", channelDetailData.getItemId());
        httpParamsBean.put("itemType", channelDetailData.getItemType());
        // Each selected id is followed by a comma, so ids 11 and 12 become "11,12," with a
        // trailing comma.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < dataList.size(); i++) {
            ChannelProgram program = dataList.get(i);
            if (program.isFree()) {
                builder.append(program.getId());
                builder.append(",");
            }
        }
        httpParamsBean.put("programId", builder.toString());
        mPresenter.buyChannel(httpParamsBean.toString());
    }

    @Override
    public void getProgramListSuccess(List<ChannelProgram> list) {
        mSmartRefreshLayout.finishLoadMore();
        // An empty page leaves pageIndex unchanged, so the next load-more asks for the same page
        // again.
        if (list.size() > 0) {
            pageIndex++;
            for (int i = 0; i < list.size(); i++) {
                ChannelProgram program = list.get(i);
                // Programs already flagged free are left out; the rest start unselected, since
                // from here on the flag means selection.
                if (!program.isFree()) {
                    program.setIsFree(false);
                    dataList.add(program);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getProgramListFailed(String message) {
        ToastUtils.showShortToast(mcontext, message);
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getChannelOndemandSuccess(List<Integer> list) {
        // The list replaces programIds before the first page is requested, so rows are first drawn
        // with these ids already in place.
        programIds = list;
        LogUtils.e("programIds==" + programIds.size());
        mPresenter.getProgramList(channelId, pageIndex, sort);
    }

    @Override
    public void getChannelOndemandFailed(String message) {

    }

    @Override
    public void buyChannelSuccess(String message, String ddid) {
        Bundle mBundle = new Bundle();
        mBundle.putString("ddid", ddid);
        mBundle.putString("classType", "3");
        // total equals the number of ids sent by channelBuy, since every selection change
        // recomputes it and newly loaded rows start unselected.
        mBundle.putInt("buyNum", total);
        mBundle.putSerializable("channelDetail", channelDetailData);
        readyGoForResult(MakeOrderActivity.class, 100, mBundle);
    }

    @Override
    public void buyChannelFailed(String message) {
        ToastUtils.showShortToast(mcontext, message);
    }

    @OnClick({R.id.tv_select_all, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // Toggles between selecting and clearing all rows; rows whose id is in programIds
                // are forced off either way, and the count is recomputed afterwards. Rows loaded
                // later start unselected regardless of this state.
                if (allSelectState) {
                    allSelectState = false;
                } else {
                    allSelectState = true;
                }
                for (int i = 0; i < dataList.size(); i++) {
                    ChannelProgram program = dataList.get(i);
                    if (programIds.contains(program.getId())) {
                        program.setIsFree(false);
                    } else {
                        program.setIsFree(allSelectState);
                    }
                }
                mAdapter.notifyDataSetChanged();
                setTotalPrice();
                break;
            case R.id.tv_buy:
                // Buying needs at least one selected program; otherwise only a toast is shown.
                if (total > 0) {
                    channelBuy();
                } else {
                    showToast("请先选择要购买的项目");
                }
                break;
        }
    }
}
