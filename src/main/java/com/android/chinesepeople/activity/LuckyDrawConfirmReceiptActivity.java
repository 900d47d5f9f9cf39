/*
 * Shows the prize a user won in a draw, together with a delivery address, and submits the claim.
 * The draw id arrives as the "id" extra in initData. Every onResume asks the presenter for data,
 * and getDataSuccess shows either the address-and-prize panel or, when the record has no consignee
 * name, the empty panel with the add-address entry. Choosing another address goes through
 * LuckyDrawSelectConsigneeActivity and onActivityResult, and the state flag stops later reloads
 * from overwriting that choice. Tapping the free-post button sends kjId and dzId to the presenter,
 * and success moves on to the submit-success screen.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.LuckyDrawConfirmReceiptBean;
import com.android.chinesepeople.mvp.contract.LuckyDrawConfirmReceipt_Contract;
import com.android.chinesepeople.mvp.presenter.LuckyDrawConfirmReceiptPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.weight.TitleBar;

/**
 * 确认收货地址
 */
public class LuckyDrawConfirmReceiptActivity extends BaseActivity<LuckyDrawConfirmReceipt_Contract.View, LuckyDrawConfirmReceiptPresenter>
        implements LuckyDrawConfirmReceipt_Contract.View {

    /**
     * The views below are filled by LuckyDrawConfirmReceiptActivity_ViewBinding, so they stay
     * package-private and have no initializer.
     */
    TitleBar titleBar;
    LinearLayout ll_parent1;
    LinearLayout ll_parent2;
    TextView tvConsignee;
    TextView tvPhone;
    TextView tvAddress;
    ImageView ivPrize;
    TextView tvPrizeName;
    TextView tvPrizePrice;

    /**
     * kjId and dzId come from the server record or the chosen address, and they are what
     * tv_free_post submits. id is the incoming draw id and is used only to load data.
     */
    String kjId;
    String id;
    String dzId;
    /**
     * Stays true until an address is picked on the selection screen. After that, getDataSuccess
     * keeps the displayed address and dzId instead of the server's default.
     */
    boolean state = true;
    @Override
    public LuckyDrawConfirmReceiptPresenter initPresenter() {
        return new LuckyDrawConfirmReceiptPresenter();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_lucky_draw_confirm_receipt;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("确认获奖");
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
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the add-address or select-address
        // screens, so a newly added address shows up. Without an id, no request is made.
        if (IsNull.hasValue(id)){
            mPresenter.getData(id);
        }

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The add-address screen is opened with state 1. Its result comes back only through
            // the reload in onResume, not through onActivityResult.
            case R.id.tv_new_address:
                Bundle bundle = new Bundle();
                bundle.putInt("state", 1);
                readyGo(LuckyDrawAddConsigneeActivity.class, bundle);
                break;
            case R.id.ll_addressInfo:
                // Request code 1 must match the case handled in onActivityResult.
                readyGoForResult(LuckyDrawSelectConsigneeActivity.class, 1);
                break;
            case R.id.tv_free_post:
                // Both values are serialized to JSON under the keys kjId and dzId and passed to
                // the presenter as one string.
                ArrayMap<String, String> map = new ArrayMap<>();
                map.put("kjId", kjId);
                map.put("dzId", dzId);
                mPresenter.submitPrize(GsonUtils.GsonString(map));
                break;
        }
    }

    @Override
    public void getDataSuccess(LuckyDrawConfirmReceiptBean data) {
        // A missing consignee name is taken to mean there is no address yet. For example, an empty
        // lxrxm hides ll_parent2, shows ll_parent1 and sets no prize details.
        if (IsNull.hasValue(data.getLxrxm())) {
            ll_parent1.setVisibility(View.GONE);
            ll_parent2.setVisibility(View.VISIBLE);
            // Example: after an address is picked, onActivityResult sets state to false and then
            // onResume reloads. This branch is skipped, so the picked address and its dzId
            // survive, while the prize fields below still refresh.
            if (state) {
                tvConsignee.setText(data.getLxrxm());
                tvPhone.setText(data.getLxdh());
                tvAddress.setText(data.getDzxq());
                dzId = data.getDzid();
            }
            kjId=data.getKjId();
            GlideImgManager.loadImage(mcontext,data.getJpImg(),ivPrize);
            tvPrizeName.setText(data.getJpmc());
            tvPrizePrice.setText("价值:"+data.getJpPrice()+"元");

        } else {
            ll_parent1.setVisibility(View.VISIBLE);
            ll_parent2.setVisibility(View.GONE);
        }

    }

    @Override
    public void getDataFailed(String message) {
        showToast(message);
    }

    @Override
    public void submitPrizeSuccess(LuckyDrawConfirmReceiptBean data) {
        readyGo(LuckyDrawSubmitSuccessActivity.class);
    }

    @Override
    public void submitPrizeFailed(String message) {
        showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode1, int resultCode1, Intent data) {
        super.onActivityResult(requestCode1, resultCode1, data);
        switch (requestCode1) {
            case 1:
                if (data != null) {
                    // dzId takes the returned value before the check. The labels and state change
                    // only when that value is present.
                    dzId=data.getStringExtra("dzId");
                    if (IsNull.hasValue(dzId)){
                        state=false;
                        String consignee = data.getStringExtra("consignee");
                        String phone = data.getStringExtra("phone");
                        String address = data.getStringExtra("address");
                        tvConsignee.setText(consignee);
                        tvPhone.setText(phone);
                        tvAddress.setText(address);
                    }

                }
                break;
        }
    }
}
