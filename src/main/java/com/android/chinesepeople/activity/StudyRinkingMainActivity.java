/*
 * Shows the study ranking list, with a title-bar text action that opens
 * StudyRinkingPrizeNoticeActivity. initview fills allData with 100 default LuckyDrawListBean rows
 * and binds them to a vertical RecyclerView whose rows show only their rank number. initData sends
 * one page request through LuckyDrawListPresenter, which answers through getDataSuccess or
 * getDataFailed. getDataSuccess leaves allData untouched, so the list keeps the 100 rows built in
 * initview. setPop shows a LuckyDrawPopup for one draw item.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HttpParamsBean;
import com.android.chinesepeople.bean.LuckyDrawListBean;
import com.android.chinesepeople.bean.LuckyDrawPopBean;
import com.android.chinesepeople.mvp.contract.LuckyDrawList_Contract;
import com.android.chinesepeople.mvp.presenter.LuckyDrawListPresenter;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.weight.LuckyDrawPopup;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lxj.xpopup.XPopup;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class  StudyRinkingMainActivity extends BaseActivity<LuckyDrawList_Contract.View, LuckyDrawListPresenter> implements LuckyDrawList_Contract.View {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private BaseRecyclerAdapter mAdapter;
    /**
     * Rows come from this list; initview fills it with 100 default beans.
     */
    private List<LuckyDrawListBean> allData = new ArrayList();
    /**
     * Paging values sent by initData; both stay 0, since nothing in this class reassigns them.
     */
    private int pageNum = 0;
    private int upOrDown = 0;



    @Override
    public void initview() {
        titleBar.setTitle("学习排行榜");
        titleBar.setTitleSize(16);
        // Adds a text action to the title bar that opens StudyRinkingPrizeNoticeActivity when
        // tapped.
        titleBar.addAction(new TitleBar.TextAction("获奖公示") {
            @Override
            public void performAction(View view) throws FileNotFoundException {
                readyGo(StudyRinkingPrizeNoticeActivity.class);
            }
        });
        // Adds 100 default beans so the list has rows to number before any data arrives.
        // initAdapter runs after this, so the adapter starts with all of them.
        for (int i = 0; i < 100; i++) {
            allData.add(new LuckyDrawListBean());
        }
        initAdapter();
    }
    @Override
    public void initData() {
        // Builds the request body: page index pageNum, 10 items per page, upOrDown and timeStamp.
        // GsonUtils serializes it to a string, which is handed to the presenter.
        HttpParamsBean httpParamsBean = new HttpParamsBean();
        httpParamsBean.put("pageIndex", pageNum);
        httpParamsBean.put("pageSize", 10);
        httpParamsBean.put("upOrDown", upOrDown);
        httpParamsBean.put("timeStamp", "");
        mPresenter.getData(GsonUtils.GsonString(httpParamsBean));
    }
    private void initAdapter() {
        // Sets a vertical linear layout, then adds item decoration with 2 and the bg_color
        // resource.
        RecyclerManager.LinearLayoutManager(mcontext, mRecyclerView, LinearLayoutManager.VERTICAL);
        RecyclerManager.addItemDecoration(mRecyclerView, 2,mcontext.getResources().getColor(R.color.bg_color));
        mAdapter = new BaseRecyclerAdapter<LuckyDrawListBean>(mcontext, allData, R.layout.item_study_ranking_main) {
            @Override
            public void convert(BaseRecyclerHolder holder, LuckyDrawListBean bean, int position, boolean isScrolling) {
                // Each row shows only its 1-based rank, so position 0 shows "1" and position 99,
                // the last row, shows "100"; the bean itself is not read.
                holder.setText(R.id.tv_num,(position+1)+"");
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public LuckyDrawListPresenter initPresenter() {
        return new LuckyDrawListPresenter();
    }

    @Override
    public void getDataSuccess(List<LuckyDrawListBean> list) {


    }

    @Override
    public void getDataFailed(String msg) {
        showToast(msg);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_study_ranking_main;
    }

    /**
     * Shows a LuckyDrawPopup for the given bean through XPopup and then listens for its clicks. A
     * click reported with position 4 opens LuckyDrawConfirmReceiptActivity with the bean's id
     * under the "id" key; other positions do nothing here.
     */
    private void setPop(LuckyDrawPopBean luckyDrawPopBean) {
        LuckyDrawPopup luckyDrawPopup = new LuckyDrawPopup(mcontext,luckyDrawPopBean);
        new XPopup.Builder(mcontext)
                .asCustom(luckyDrawPopup).show();
        luckyDrawPopup.setOnViewClickListener(new LuckyDrawPopup.OnViewClickListener() {
            @Override
            public void onClick(View v, int position) {
                if (position == 4){
                    Bundle b = new Bundle();
                    b.putString("id",luckyDrawPopBean.getId());
                    readyGo(LuckyDrawConfirmReceiptActivity.class,b);
                }

            }
        });

    }
}
