/*
 * Reads the page address and title from the intent extras in initview, loads the address into the
 * web view in initData, and hands the web view to WebLoadUtils for release before the activity is
 * destroyed; the presenter is created but its Success callback is empty.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.ShowRuleAgreement_Contract;
import com.android.chinesepeople.mvp.presenter.ShowRuleAgreementPresenter;
import com.android.chinesepeople.utils.WebLoadUtils;
import com.android.chinesepeople.weight.TitleBar;

/**
 * Shows an agreement or rule page: the "url" extra, with the "title" extra as its title.
 */
public class ShowRuleAgreementActivity extends BaseActivity<ShowRuleAgreement_Contract.View, ShowRuleAgreementPresenter> implements ShowRuleAgreement_Contract.View {
    TitleBar titleBar;
    WebView detailsWeb;
    private String url;

    @Override
    public int initContentView() {
        return R.layout.activity_banner_web;
    }

    @Override
    public void initview() {
        titleBar = findViewById(R.id.title_bar);
        detailsWeb = findViewById(R.id.details_web);
        // The extras must be present: both url and title are read from them with no null check.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        titleBar.setImmersive(true);
        titleBar.setTitle(bundle.getString("title"));
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Depends on initview having run first, since url and detailsWeb are set there.
        WebLoadUtils.loadurl(mcontext, detailsWeb, url);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the web view is torn down while the activity is still
        // alive.
        WebLoadUtils.release(detailsWeb);
        super.onDestroy();
    }

    @Override
    public ShowRuleAgreementPresenter initPresenter() {
        return new ShowRuleAgreementPresenter();
    }

    @Override
    public void Success() {
    }
}
