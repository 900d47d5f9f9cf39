/*
 * Shows a confirmation screen after a submission and lets the user open the project list for the
 * same vote. The vote id arrives as the "voteId" extra in initview and is kept in a field until
 * the lookup button is clicked, when it is passed on unchanged.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.SubmitApplication_Contract;
import com.android.chinesepeople.mvp.presenter.SubmitApplicationPresenter;
import com.android.chinesepeople.weight.TitleBar;

/**
 * <p>Description:提交报名成功 </p>
 * @ClassName:SubmitApplicationActivity
 */
public class SubmitApplicationActivity extends BaseActivity<SubmitApplication_Contract.View, SubmitApplicationPresenter>
        implements SubmitApplication_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * Set once in initview from the launching Intent and read only by click, which forwards it as
     * the same "voteId" key.
     */
    private String voteId;
    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("提交成功");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));

        // The extras bundle is expected to hold a "voteId" string; if the key is absent, getString
        // yields null and click forwards that null as is.
        voteId =getIntent().getExtras().getString("voteId");

    }

    @Override
    public int initContentView() {
        return R.layout.activity_submit_application;
    }

    @Override
    public void initData() {

    }

    @Override
    public SubmitApplicationPresenter initPresenter() {
        return new SubmitApplicationPresenter();
    }

    @OnClick(R.id.lookup_theme)
    public void click(View view){
        Bundle bundle =new Bundle();
        bundle.putString("voteId",voteId);
        Intent intent = new Intent(mcontext, ProjectListActivity.class);
        intent.putExtras(bundle);
        // If a ProjectListActivity is already on the back stack, every activity above it, this one
        // included, is finished so the list returns to the top instead of being stacked a second
        // time.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }
}
