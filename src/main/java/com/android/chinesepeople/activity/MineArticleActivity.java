/*
 * Shows the user's own articles as three swipeable tabs under a title bar with a back button. The
 * view fields are filled in by MineArticleActivity_ViewBinding, which has to run before initview
 * touches them. initview builds one fragment per tab and hands the titles, pager and fragments to
 * the SlidingTabLayout. The presenter is created, but its Success callback and initData do
 * nothing.
 */
package com.android.chinesepeople.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.fragments.AuditingFragment;
import com.android.chinesepeople.fragments.FailedPublishFragment;
import com.android.chinesepeople.fragments.PublishedFragment;
import com.android.chinesepeople.mvp.contract.MineArticle_Contact;
import com.android.chinesepeople.mvp.presenter.MineArticlePersenter;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MineArticleActivity extends BaseActivity<MineArticle_Contact.View,MineArticlePersenter> implements MineArticle_Contact.View{
    TitleBar titleBar;
    SlidingTabLayout stlHome;
    ViewPager vpHome;
    /**
     * Tab titles are matched to mFragments by index, so both must keep the same length and order:
     * published, under review, rejected.
     */
    private String[] mTitles = {"已发表", "待审核", "未通过"};
    private ArrayList<Fragment> mFragments;
    @Override
    public int initContentView() {
        return R.layout.activity_mine_article;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的文章");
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
        mFragments = new ArrayList<>();
        mFragments.add(new PublishedFragment());
        mFragments.add(new AuditingFragment());
        mFragments.add(new FailedPublishFragment());
        // The activity is passed so the tab layout can attach mFragments to the pager through it,
        // which needs vpHome to be bound already.
        stlHome.setViewPager(vpHome,mTitles,this,mFragments);
    }

    @Override
    public void initData() {

    }

    @Override
    public MineArticlePersenter initPresenter() {
        return new MineArticlePersenter();
    }

    @Override
    public void Success() {

    }
}
