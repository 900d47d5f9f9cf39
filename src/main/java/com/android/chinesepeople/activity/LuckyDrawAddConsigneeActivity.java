/*
 * Lets the user add or edit a prize delivery contact. initview reads the contact from the intent
 * extras and switches the title, button text and prefill on whether an id is present, and
 * onViewClicked validates the three inputs, builds a key map and sends it through the presenter as
 * JSON. addConsigneeSuccess closes the screen and addConsigneeFailed only shows the message.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.LuckyDrawConfirmReceiptBean;
import com.android.chinesepeople.mvp.contract.LuckyDrawAddConsignee_Contract;
import com.android.chinesepeople.mvp.presenter.LuckyDrawAddConsigneePresenter;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.weight.ClearEditText;
import com.android.chinesepeople.weight.TitleBar;

import java.util.Map;

public class LuckyDrawAddConsigneeActivity extends BaseActivity<LuckyDrawAddConsignee_Contract.View, LuckyDrawAddConsigneePresenter> implements LuckyDrawAddConsignee_Contract.View {
    TitleBar titleBar;
    ClearEditText ceConsignee;
    ClearEditText cePhone;
    ClearEditText ceAddress;
    TextView tvConfirm;

    /**
     * Set only from intent extras; all stay null, and state stays 0, when no extras are passed.
     */
    String id;
    String consignee;
    String phone;
    String address;
    int state;

    @Override
    public int initContentView() {
        return R.layout.activity_lucky_draw_add_consignee;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            consignee = extras.getString("consignee");
            phone = extras.getString("phone");
            address = extras.getString("address");
            // A missing state extra defaults to 0; the value is sent unchanged as mrdz.
            state = extras.getInt("state", 0);
        }

        // This is the same IsNull.hasValue(id) test that decides in onViewClicked whether
        // "dzid" is sent. Keep the title, the prefill and that key in step.
        if (IsNull.hasValue(id)) {//修改
            titleBar.setTitle("修改收件人");
            tvConfirm.setText("确认修改");

            ceConsignee.setText(consignee);
            cePhone.setText(phone);
            ceAddress.setText(address);
        } else {//新增
            titleBar.setTitle("添加收件人");
            tvConfirm.setText("确认添加");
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
    }

    @Override
    public void initData() {

    }

    @Override
    public LuckyDrawAddConsigneePresenter initPresenter() {
        return new LuckyDrawAddConsigneePresenter();
    }


    @Override
    public void addConsigneeSuccess(LuckyDrawConfirmReceiptBean response) {
        finish();
    }

    @Override
    public void addConsigneeFailed(String message) {
        showToast(message);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // These locals shadow the fields, so editing does not change the values that came from
            // the intent.
            String consignee = ceConsignee.getText().toString().trim();
            String phone = cePhone.getText().toString().trim();
            String address = ceAddress.getText().toString().trim();

            // Checks run in the order consignee, phone, address; the first empty one gets focus
            // and an error, and the method returns without a request. The phone is only checked
            // for being non-empty.
            if (!IsNull.hasValue(consignee)) {
                ceConsignee.requestFocus();
                ceConsignee.setError("请输入收货人");
                return;
            }
            if (!IsNull.hasValue(phone)) {
                cePhone.requestFocus();
                cePhone.setError("请输入手机号");
                return;
            }
            if (!IsNull.hasValue(address)) {
                ceAddress.requestFocus();
                ceAddress.setError("请输入详细地址");
                return;
            }

            Map<String, Object> map = new ArrayMap<>();
            if (IsNull.hasValue(id)) {
                map.put("dzid", id);
            }
            map.put("lxrxm", consignee);//联系人姓名
            map.put("lxdh", phone);//联系人电话
            // The region fields are always sent as empty strings; only name, phone, address and
            // state come from the screen.
            map.put("areacode", "");//地址编码
            map.put("sf", "");//省份
            map.put("cs", "");//城市
            map.put("qx", "");//区县
            map.put("xxdz", address);//详细地址
            map.put("mrdz", state);//是否默认地址
            // GsonUtils.GsonString turns the map into the JSON body. An edit adds dzid with the id
            // from the extras, while an add leaves that key out.
            mPresenter.addConsignee(GsonUtils.GsonString(map));
        }
    }
}
