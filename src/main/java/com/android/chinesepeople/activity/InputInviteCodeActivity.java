/*
 * Screen where a signed-in user types an invite code and submits it. Tapping the title bar's text
 * action checks that the field is not empty, wraps the text in a SaveInviteCodeBean serialized to
 * JSON with Gson, and sends it through the presenter with the user ID and token of the shared
 * SingleInstance user. The presenter answers through saveInviteCodeSuccess, which toasts and
 * closes the screen, or saveInviteCodeFailed, which only toasts so the user can try again.
 * ButterKnife.bind in onCreate fills titleBar and inviteCode through the generated binding class.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SaveInviteCodeBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.InputInviteCode_Contract;
import com.android.chinesepeople.mvp.presenter.InputInviteCodePresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.maning.library.MClearEditText;

public class InputInviteCodeActivity extends BaseActivity<InputInviteCode_Contract.View,InputInviteCodePresenter>
implements InputInviteCode_Contract.View{
    TitleBar titleBar;
    MClearEditText inviteCode;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("输入邀请码");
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
        TitleBar.Action textAction = new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                // An empty field only shows a toast; no request is sent in that case.
                if (TextUtils.isEmpty(inviteCode.getText().toString())) {
                    showToast("请输入邀请码");
                }else {
                    // getUserId and getToken are called on this object directly, so a user must
                    // already be stored in SingleInstance.
                    UserInfo userInfo = SingleInstance.getInstance().getUser();
                    SaveInviteCodeBean saveInviteCodeBean = new SaveInviteCodeBean();
                    saveInviteCodeBean.setInviteCode(inviteCode.getText().toString());
                    Gson gson = new Gson();
                    mPresenter.requestSaveInviteCode(gson.toJson(saveInviteCodeBean),userInfo.getUserId(),userInfo.getToken());
                }
            }
        };
        // addAction returns the view built for the action, and the cast relies on that view being
        // a TextView so its label can be coloured and sized.
        TextView textView = (TextView) titleBar.addAction(textAction);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(12);
    }

    @Override
    public void initData() {

    }

    @Override
    public InputInviteCodePresenter initPresenter() {
        return  new InputInviteCodePresenter();
    }

    @Override
    public void saveInviteCodeSuccess(String result) {
        showToast(result);
        finish();
    }

    /**
     * Unlike the success path, the screen stays open here so the code can be corrected and sent
     * again.
     */
    @Override
    public void saveInviteCodeFailed(String result) {
        showToast(result);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_input_invite_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
