/*
 * Shows the first account-cancellation screen: a title bar whose back arrow finishes the activity,
 * the user's phone number with its middle digits masked, and an agreement sentence whose last six
 * characters form a red link. Tapping the link asks the presenter for the agreement, and
 * getSuccess opens ShowRuleAgreementActivity with the returned string as its url, while getFailed
 * only shows a toast. The next button, wired by the view binding, passes the masked number on to
 * CancellateSendMessageActivity.
 */
package com.android.chinesepeople.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.CancellateAccountActivity_Contract;
import com.android.chinesepeople.mvp.presenter.CancellateAccountActivityPresenter;
import com.android.chinesepeople.weight.TitleBar;

public class CancellateAccountActivity extends BaseActivity<CancellateAccountActivity_Contract.View,CancellateAccountActivityPresenter> implements CancellateAccountActivity_Contract.View {


    /**
     * These view fields are filled by CancellateAccountActivity_ViewBinding, and they are null
     * before binding and after unbind.
     */
    TitleBar titleBar;
    TextView userPhone;
    TextView agreement_text;
    private UserInfo userInfo;
    /**
     * Set in initview and read later by onViewClicked, so the next screen receives the masked form
     * rather than the raw number.
     */
    private String hidenPhone;

    @Override
    public int initContentView() {
        return R.layout.activity_cancellate_account;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("注销账号");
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

        userInfo = SingleInstance.getInstance().getUser();
        // Masks the middle five digits of a run of 11 digits, so 13812345678 becomes 138*****678;
        // a number with no such run is left as it is.
        hidenPhone = userInfo.getPhoneNum().replaceAll("(\\d{3})\\d{5}(\\d{3})","$1*****$2");
        userPhone.setText("将"+hidenPhone+"所绑定的账号注销");
         /*
        设置注销协议
         */
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder("点击【下一步】即代表你已同意用户注销协议");
        // Indices 14 to 20 cover the last six characters of the 20-character sentence, the
        // agreement name, so both the red color and the click area apply only to those.
        spanBuilder.setSpan(new ForegroundColorSpan(Color.RED), 14, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The presenter reports back through getSuccess or getFailed.
                mPresenter.requestAgreement(userInfo.getUserId(),userInfo.getToken(),"10");
            }
        }, 14, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        agreement_text.setText(spanBuilder);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would never receive
        // taps.
        agreement_text.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件

    }

    @Override
    public CancellateAccountActivityPresenter initPresenter() {
        return new CancellateAccountActivityPresenter();
    }

    /**
     * Called by the binding's listener on the next button; the phone key must match the one
     * CancellateSendMessageActivity reads.
     */
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("phone",hidenPhone);
        readyGo(CancellateSendMessageActivity.class,bundle);
    }

    @Override
    public void getSuccess(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "注销协议");
        bundle.putString("url", result);
        readyGo(ShowRuleAgreementActivity.class,bundle);
    }

    @Override
    public void getFailed(String message) {
        showToast(message);
    }
}
