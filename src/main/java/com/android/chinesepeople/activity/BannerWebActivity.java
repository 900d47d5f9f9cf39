/*
 * Displays a web page in a WebView under a title bar, with the title and url taken from the intent
 * extras. initview reads the extras and sets up the bar. initData gives the stored url to
 * WebLoadUtils to load. onDestroy releases the WebView through WebLoadUtils before clearing the
 * field. Success has no body.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.BannerWebActivity_Contract;
import com.android.chinesepeople.mvp.presenter.BannerWebActivityPresenter;
import com.android.chinesepeople.utils.WebLoadUtils;
import com.android.chinesepeople.weight.TitleBar;

public class BannerWebActivity extends BaseActivity<BannerWebActivity_Contract.View, BannerWebActivityPresenter> implements BannerWebActivity_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.details_web)
    WebView details_web;
    private String title, url;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        // The launching intent must carry extras, because title and url are read from the bundle
        // without a null check.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        url = bundle.getString("url");
        titleBar.setTitle(title);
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
        // Uses the url stored by initview, so initview has to run first.
        WebLoadUtils.loadurl(mcontext, details_web, url);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_banner_web;
    }

    @Override
    public BannerWebActivityPresenter initPresenter() {
        return new BannerWebActivityPresenter();
    }

    @Override
    public void Success() {

    }

    @Override
    protected void onDestroy() {
        // The WebView is released while the activity is still being torn down, and only afterwards
        // is the field cleared. This way the destroyed activity no longer refers to it.
        WebLoadUtils.release(details_web);
        super.onDestroy();
        details_web = null;
    }
}
