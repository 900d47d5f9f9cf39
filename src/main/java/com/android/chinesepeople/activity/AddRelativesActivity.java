/*
 * Screen for adding a relative. It sets up the title bar and a read-only birthday field, and opens
 * a date picker when the birthday is tapped. On save it checks the name, relationship and phone
 * inputs, packs them into an AddRelativeBean, turns that into JSON and passes it to the presenter
 * with the stored user id and token. The presenter replies through Success, which shows its
 * message and closes the screen, or through Failed, which shows the message and keeps the form
 * open for another try.
 */
package com.android.chinesepeople.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AddRelativeBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.AddRelatives_Contract;
import com.android.chinesepeople.mvp.presenter.AddRelativesPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AddRelativesActivity extends BaseActivity<AddRelatives_Contract.View, AddRelativesPresenter> implements AddRelatives_Contract.View {

    TitleBar titleBar;
    EditText name;
    EditText guanxi;
    EditText birthday;
    EditText telNumber;
    TextView saveRelatives;

    @Override
    public int initContentView() {
        return R.layout.activity_add_relatives;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("编辑");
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
        // The birthday field can't take focus or show a cursor, so nothing can be typed into it
        // and its value comes only from the date picker opened in onViewClicked.
        birthday.setCursorVisible(false);
        birthday.setFocusable(false);
        birthday.setFocusableInTouchMode(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public AddRelativesPresenter initPresenter() {
        return new AddRelativesPresenter();
    }

    @Override
    public void Success(String data) {
        showToast(data);
        finish();
    }

    @Override
    public void Failed(String msg) {
        showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields and click listeners are filled in through the binding class, and the
        // fields stay null until this call runs.
        ButterKnife.bind(this);
    }

    /**
     * One click handler serves both the birthday field and the save button, reached through the
     * binding's listeners; any other id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.birthday:
                // The setType flags show only the year, month and day wheels and hide hour, minute
                // and second. The picker opens on today's date and closes when the user touches
                // outside it.
                TimePickerView pvTime = new TimePickerBuilder(mcontext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picked date is written as year-month-day, so 5 March 1990 becomes
                        // "1990-03-05".
                        birthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(14)
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTextColorCenter(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLACK)
                        .setCancelColor(Color.BLACK)
                        .isCenterLabel(false)
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.save_relatives:
                // The checks run in order and stop at the first empty field with a prompt, so only
                // one message shows at a time. Birthday is not checked and may be sent as an empty
                // string.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    showToast("请输入亲人姓名");
                    return;
                }
                if (TextUtils.isEmpty(guanxi.getText().toString())) {
                    showToast("请输入亲人与你的关系");
                    return;
                }
                if (TextUtils.isEmpty(telNumber.getText().toString())) {
                    showToast("请输入亲人的手机号");
                    return;
                }
                AddRelativeBean bean = new AddRelativeBean();
                bean.setKinname(name.getText().toString());
                bean.setRelatio(guanxi.getText().toString());
                bean.setBirthday(birthday.getText().toString());
                bean.setPhonenum(telNumber.getText().toString());
                bean.setAddOrDel(1);
                // The request body is the bean's JSON, and the user id and token are read from
                // SingleInstance with this activity as context.
                String param = new Gson().toJson(bean).toString();
                mPresenter.requestData(param, SingleInstance.getInstance().getUserId(this),
                        SingleInstance.getInstance().getToken(this));

                break;
        }
    }
}
