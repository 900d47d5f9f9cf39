/*
 * Shows the courses the user picked, totals their prices, collects the enrollee's name, phone,
 * sex, unit type and optional company name, and hands them to the presenter to create an order.
 * initview reads the user and the "selectedList" extra and computes the total, and initData binds
 * that list to the RecyclerView. click drives the sex picker, the unit popup and the submit check,
 * while onClick handles the popup's two choices. Success receives the presenter's result and opens
 * MakeOrderActivity with the order id and the total.
 */
package com.android.chinesepeople.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ClassBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.EnrollAtOnceActivity_Contract;
import com.android.chinesepeople.mvp.presenter.EnrollAtOnceActivityPresenter;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class EnrollAtOnceActivity extends BaseActivity<EnrollAtOnceActivity_Contract.View, EnrollAtOnceActivityPresenter> implements EnrollAtOnceActivity_Contract.View, View.OnClickListener {

    /**
     * View fields are package-visible so EnrollAtOnceActivity_ViewBinding can assign them; they
     * are null before binding and after unbind.
     */
    TitleBar titleBar;
    RecyclerView recyclerView;
    TextView total_price, sex_type, unit_type, go_pay;
    RelativeLayout unit_type_layout, companny_layout;
    EditText real_name, real_phone, companny_edittext;
    private List<ClassBean> selectedList;
    /**
     * Running total of the selected courses' prices, built once in initview and reused for the pay
     * button text and the bundle in Success.
     */
    private double sum;
    /**
     * Labels for the sex picker; the picker reports an index into this list.
     */
    private List<String> options1Items;
    private UserInfo userInfo;
    /**
     * Popup opened from the unit row, kept in a field so onClick can dismiss it after a choice.
     */
    private CustomPopWindow unitPopWindow;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("报课");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnrollAtOnceActivity.this.finish();
            }
        });
        userInfo = SingleInstance.getInstance().getUser();
        // A null token means the user is not signed in, so JverificateUtils.checkEnvironment is
        // called; setup continues either way.
        if (userInfo.getToken() == null) {
            JverificateUtils.checkEnvironment(mcontext);
        }
        // Turning off focus and nested scrolling keeps the list from taking focus or scrolling on
        // its own inside its parent.
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        Bundle bundle = getIntent().getExtras();
        // The caller must pass a Serializable List<ClassBean> under "selectedList"; the cast is
        // unchecked.
        selectedList = (List<ClassBean>) bundle.getSerializable("selectedList");
        // Each course's getKsJq value is converted with Double.valueOf and added; for example
        // prices 100 and 49.5 give sum 149.5, shown as "149.5" and "前往支付(149.5元)".
        for (int i = 0; i < selectedList.size(); i++) {
            sum += Double.valueOf((selectedList.get(i)).getKsJq());
        }
        total_price.setText(String.valueOf(sum));
        go_pay.setText("前往支付(" + sum + "元)");
        options1Items = new ArrayList<>();
        options1Items.clear();
        // Order matters: index 0 is "男" and index 1 is "女", so the picker's options1 maps straight
        // to the label.
        options1Items.add("男");
        options1Items.add("女");
    }

    @Override
    public void initData() {
        // Each row shows the course name, its price and a 1-based number, so position 0 shows "1".
        recyclerView.setAdapter(new BaseRecyclerAdapter<ClassBean>(mcontext, selectedList, R.layout.table_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ClassBean item, int position, boolean isScrolling) {
                holder.setText(R.id.class_name, item.getKsMc());
                holder.setText(R.id.feiyong, String.valueOf(item.getKsJq()));
                holder.setText(R.id.bh, String.valueOf(position + 1));
            }
        });
    }

    @Override
    public EnrollAtOnceActivityPresenter initPresenter() {
        return new EnrollAtOnceActivityPresenter();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_enroll_at_once;
    }

    @Override
    public void Success(boolean isInsert, String ddid) {
        if (isInsert) {
            Bundle bundle = new Bundle();
            bundle.putString("classType", "2");
            bundle.putString("ddid", ddid);
            bundle.putDouble("total_price", sum);
            readyGo(MakeOrderActivity.class, bundle);
        } else {
            showToast("创建订单失败");
        }
        dismissLoadingDialog();
    }

    /**
     * Bound to the sex row, the unit row and the pay button; the clicked view's id picks the
     * branch.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.sex_type_layout:
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        sex_type.setText(options1Items.get(options1));
                    }
                })
                        .setSubCalSize(15)
                        .setSubmitColor(Color.BLACK)
                        .setCancelColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .build();
                // A single-level list is set, so only options1 carries a selection in the
                // callback.
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.unit_type_layout:
                View popView = LayoutInflater.from(mcontext).inflate(R.layout.vote_unit_dialog, null);
                // Labels the popup's two texts and routes their clicks to this activity's onClick
                // before the popup is shown.
                handUnitView(popView);
                unitPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(popView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOutsideTouchable(true)
                        .size((int) getResources().getDimension(R.dimen.dp_112), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAsDropDown(unit_type_layout);
                break;
            case R.id.go_pay:
                // Name and phone are trimmed before the empty check; sex and unit still reading
                // the placeholder "请选择" mean nothing was chosen. This returns before the loading
                // dialog appears, so nothing needs dismissing.
                if (real_name.getText().toString().trim().equals("") || real_phone.getText().toString().trim().equals("") || sex_type.getText().equals("请选择") || unit_type.getText().equals("请选择")) {
                    showToast("请填写完整报课信息");
                    return;
                }
                showLoadingDialog();
                // The company name is required only while the company row is visible, which
                // onClick sets for "企业"; for "个人" null is sent as the company.
                if (companny_layout.getVisibility() == View.VISIBLE) {
                    if (!companny_edittext.getText().toString().trim().equals("")) {
                        mPresenter.creatEnrollData(userInfo.getUserId(), userInfo.getNick(), real_name.getText().toString().trim(),
                                sex_type.getText().toString(), unit_type.getText().toString(), real_phone.getText().toString().trim(),
                                companny_edittext.getText().toString().trim(), selectedList);
                    } else {
                        // The loading dialog is already showing here, so it must be dismissed
                        // before returning.
                        dismissLoadingDialog();
                        showToast("请填写公司名称");
                        return;
                    }
                } else {
                    mPresenter.creatEnrollData(userInfo.getUserId(), userInfo.getNick(), real_name.getText().toString().trim(),
                            sex_type.getText().toString(), unit_type.getText().toString(), real_phone.getText().toString().trim(),
                            null, selectedList);
                }
                break;
        }
    }

    /**
     * Fills the popup view's two choices and wires both to onClick.
     */
    private void handUnitView(View view) {
        TextView select_zidingyi = (TextView) view.findViewById(R.id.select_zidingyi);
        TextView select_gongxuan = (TextView) view.findViewById(R.id.select_gongxuan);
        select_zidingyi.setText("个人");
        select_gongxuan.setText("企业");
        select_zidingyi.setOnClickListener(this);
        select_gongxuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_zidingyi:
                companny_layout.setVisibility(View.GONE);
                unit_type.setText("个人");
                break;
            case R.id.select_gongxuan:
                companny_layout.setVisibility(View.VISIBLE);
                unit_type.setText("企业");
                break;
        }
        unitPopWindow.dissmiss();
    }
}
