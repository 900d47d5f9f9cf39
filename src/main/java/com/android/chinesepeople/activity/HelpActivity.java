/*
 * Shows a static help screen. initview styles the title bar with a white size-17 title on the
 * title-bar colour and a back arrow that finishes the activity. The presenter is created, but no
 * data is requested and the contract's Success callback does nothing, so the screen's content
 * comes from the activity_help layout alone.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.HelpActivity_Contract;
import com.android.chinesepeople.mvp.presenter.HelpActivityPresenter;
import com.android.chinesepeople.weight.TitleBar;

public class HelpActivity extends BaseActivity<HelpActivity_Contract.View, HelpActivityPresenter> implements HelpActivity_Contract.View {

    TitleBar titleBar;

    @Override
    public void initview() {

        titleBar.setImmersive(true);
        titleBar.setTitle("帮助");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Nothing to load, because the help content lives in the layout.
     */
    @Override
    public void initData() {

    }

    @Override
    public HelpActivityPresenter initPresenter() {
        return new HelpActivityPresenter();
    }

    @Override
    public void Success() {
    }

    @Override
    public int initContentView() {
        return R.layout.activity_help;
    }
}
