/*
 * Lists the user's delivery addresses and returns the one picked to the caller as an activity
 * result. Every onResume asks the presenter for the list, so the list reloads after coming back
 * from the add or edit screen. getDataSuccess refills allData in place and refreshes the adapter
 * built over it. Each row's modify button opens a three-choice popup: "set default" and "delete"
 * go through presenter.setAddress, whose success triggers a reload, while "edit" opens the add
 * screen prefilled. Tapping a row puts its fields on the launching intent and finishes with
 * RESULT_OK.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.LuckyDrawSelectConsigneeBean;
import com.android.chinesepeople.mvp.contract.LuckyDrawSelectConsignee_Contract;
import com.android.chinesepeople.mvp.presenter.LuckyDrawSelectConsigneePresenter;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.weight.LuckyDrawListSelectPopup;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.android.chinesepeople.weight.recyclerview.RecyclerViewCommonDivider;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择收件人
 */
public class LuckyDrawSelectConsigneeActivity extends BaseActivity<LuckyDrawSelectConsignee_Contract.View, LuckyDrawSelectConsigneePresenter> implements LuckyDrawSelectConsignee_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initAdapter during initview; getDataSuccess calls notifyDataSetChanged on it, so
     * it must exist before the first result arrives.
     */
    private BaseRecyclerAdapter mAdapter;
    /**
     * Given to the adapter at construction and only ever changed with clear and addAll, never
     * reassigned; the row click handler indexes it by adapter position.
     */
    List<LuckyDrawSelectConsigneeBean> allData = new ArrayList<>();

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("选择收件人");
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
        // Opens the add screen without a bundle; a new address shows up through the reload in
        // onResume when this screen returns.
        TextView textView = (TextView) titleBar.addAction(new TitleBar.TextAction("添加收件人") {
            @Override
            public void performAction(View view) {
                readyGo(LuckyDrawAddConsigneeActivity.class);
            }
        });
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(13);
        initAdapter();
    }

    /**
     * Loading happens in onResume instead, which also covers the first display.
     */
    @Override
    public void initData() {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_lucky_draw_select_consignee;
    }

    private void initAdapter() {
        RecyclerManager.LinearLayoutManager(mcontext, mRecyclerView, LinearLayoutManager.VERTICAL);
        //设置item分割线
        RecyclerViewCommonDivider divider = RecyclerViewCommonDivider.builder()
                .color(mcontext.getResources().getColor(R.color.transparent))
                .height(30)
                .footerCount(-1)
                .build();
        // The transparent divider of height 30 only adds spacing between the card-style rows.
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new BaseRecyclerAdapter<LuckyDrawSelectConsigneeBean>(mcontext, allData, R.layout.item_lucky_draw_select_consignee) {
            @Override
            public void convert(BaseRecyclerHolder holder, final LuckyDrawSelectConsigneeBean item, int position, boolean isScrolling) {
                LinearLayout ll_parent = holder.getView(R.id.ll_parent);
                // Each row's background is set again on every bind.
                ll_parent.setBackground(getResources().getDrawable(R.drawable.bg_white_corners_5dp));
                holder.setText(R.id.tv_consignee, item.getLxrxm());
                holder.setText(R.id.tv_phone, item.getLxdh());
                TextView tv_default = holder.getView(R.id.tv_default);
                // A value of 1 marks the default address: the badge is shown and the address gets
                // ten leading spaces. Any other value hides the badge and shows the address
                // unchanged.
                if (item.getMrdz() == 1) {
                    tv_default.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_address, "          " + item.getXxdz());
                } else {
                    tv_default.setVisibility(View.GONE);
                    holder.setText(R.id.tv_address, item.getXxdz());
                }
                TextView tv_modify = holder.getView(R.id.tv_modify);
                // The listener is set again on every bind, so a reused row always acts on the item
                // it currently shows.
                tv_modify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] strings = {"设为默认", "修改收件人", "删除收件人"};
                        LuckyDrawListSelectPopup tipsDialog = new LuckyDrawListSelectPopup(mcontext, strings, -1);
                        new XPopup.Builder(mcontext)
                                .autoOpenSoftInput(true)
                                .asCustom(tipsDialog)
                                .show();
                        tipsDialog.setOnItemClickListener(new LuckyDrawListSelectPopup.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView parent, View view, int position, String data) {
                                // Position follows the strings array. Position 0 (set default) and
                                // position 2 (delete) both send dzid with setordel 1 or 2 through
                                // GsonUtils.GsonString to setAddress. Position 1 opens the editor
                                // instead.
                                ArrayMap<String, Object> map = new ArrayMap<>();
                                switch (position) {
                                    case 0:
                                        map.put("dzid", item.getDzid());
                                        map.put("setordel", 1);
                                        mPresenter.setAddress(GsonUtils.GsonString(map));
                                        break;
                                    case 1:
                                        // The edit screen is given the keys id, consignee, phone
                                        // and address; the row click below uses dzId instead of id
                                        // for the same value.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", item.getDzid());
                                        bundle.putString("consignee", item.getLxrxm());
                                        bundle.putString("phone", item.getLxdh());
                                        bundle.putString("address", item.getXxdz());
                                        // Edits are not saved here; the reload in onResume shows
                                        // them after the add screen closes.
                                        readyGo(LuckyDrawAddConsigneeActivity.class, bundle);
                                        break;
                                    case 2:
                                        map.put("dzid", item.getDzid());
                                        map.put("setordel", 2);
                                        mPresenter.setAddress(GsonUtils.GsonString(map));
                                        break;
                                }
                            }
                        });
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The launching intent is reused as the result data under the keys consignee,
                // phone, address and dzId, which the caller must read by these exact names.
                Intent intent = getIntent();
                intent.putExtra("consignee", allData.get(position).getLxrxm());
                intent.putExtra("phone", allData.get(position).getLxdh());
                intent.putExtra("address", allData.get(position).getXxdz());
                intent.putExtra("dzId", allData.get(position).getDzid());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This sends the same request that setAddressSuccess sends, so returning to the screen and
        // changing an address both refresh the list the same way.
        mPresenter.getData(GsonUtils.GsonString(""));
    }

    @Override
    public LuckyDrawSelectConsigneePresenter initPresenter() {
        return new LuckyDrawSelectConsigneePresenter();
    }

    @Override
    public void getDataSuccess(List<LuckyDrawSelectConsigneeBean> listBeans) {
        // A null list keeps the current rows, while an empty list clears them.
        if (listBeans != null) {
            allData.clear();
            allData.addAll(listBeans);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void setAddressSuccess(LuckyDrawSelectConsigneeBean bean) {
        // The returned bean is ignored; a full reload updates the default badge or removes the
        // deleted row.
        mPresenter.getData(GsonUtils.GsonString(""));
    }

    @Override
    public void setAddressFailed(String msg) {
        showToast(msg);
    }
}
