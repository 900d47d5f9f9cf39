/*
 * Shows an about screen with a title bar, the installed app's version name and an indented
 * description. It also lets the user open the service agreement or the privacy policy. Clicks on
 * the two agreement views reach onViewClicked, which asks the presenter for the matching document.
 * The presenter answers through the success or failure callbacks here. A non-empty answer opens
 * ShowRuleAgreementActivity, and an empty answer or a failure only shows a toast.
 */
package com.android.chinesepeople.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.AboutActivity_Contract;
import com.android.chinesepeople.mvp.presenter.AboutActivityPresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.TitleBar;

public class AboutActivity extends BaseActivity<AboutActivity_Contract.View,AboutActivityPresenter> implements AboutActivity_Contract.View{

    TitleBar titleBar;
    TextView versionName;
    TextView describeContent;

    @Override
    public int initContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("关于");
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

        versionName.setText(getAppVersionName(this));
        // Prefixes two full-width spaces to the text set in the layout, so the first line of the
        // description is indented in Chinese paragraph style.
        describeContent.setText("　　"+describeContent.getText().toString());
    }

    @Override
    public void initData() {

    }

    @Override
    public AboutActivityPresenter initPresenter() {
        return new AboutActivityPresenter();
    }

    /**
     * Reads the version name of this app's own package from the package manager. It returns the
     * name only when it is non-empty and returns "" otherwise; on any exception it logs and
     * returns the initial empty string. For example, "1.2" is returned unchanged, while a null
     * name yields "".
     */
    public static String getAppVersionName(Context mContext) {
        String versionName = "";
        int versionCode = -1;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            if (versionName != null && versionName.length() > 0) {
                return versionName;
            }
            return "";
        } catch (Exception e) {
            LogUtils.e("VersionInfo，Exception");
        }
        return versionName;
    }



    /**
     * One click handler serves both agreement views: each id starts a different presenter request,
     * and any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fuwu_agree:
                mPresenter.requestUserProtocol();

                break;
            case R.id.yinsi_agree:
                mPresenter.requestPrivacyPolicy();
                break;
        }
    }


    /**
     * msg carries the agreement address. A non-empty value opens the viewer with a title and the
     * address under the "url" key; an empty value tells the user that no agreement exists yet.
     */
    @Override
    public void getUserProtocolSuccess(String msg) {
        if (!TextUtils.isEmpty(msg)){
            Bundle bundle=new Bundle();
            bundle.putString("title","服务协议");
            bundle.putString("url",msg);
            readyGo(ShowRuleAgreementActivity.class,bundle);
        }else {
            showToast("目前还没有哟用户协议！");
        }



    }

    @Override
    public void getUserProtocolFailed(String msg) {
        showToast(msg);
    }

    /**
     * Handled the same way as the service agreement, but with the privacy policy title and its own
     * message for an empty result.
     */
    @Override
    public void getPrivacyPolicySuccess(String msg) {
        if (!TextUtils.isEmpty(msg)){
            Bundle bundle=new Bundle();
            bundle.putString("title","隐私政策");
            bundle.putString("url",msg);
            readyGo(ShowRuleAgreementActivity.class,bundle);
        }else {
            showToast("目前还没有隐私政策！");
        }

    }

    @Override
    public void getPrivacyPolicyFailed(String msg) {
        showToast(msg);

    }
}
