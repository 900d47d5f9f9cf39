/*
 * Shows the articles of one category as swipeable tabs, with one tab for each sub-menu the
 * presenter returns. initview reads the category name, id and list position from the launching
 * intent and sets up the title bar. initData then asks the presenter for that category's
 * sub-menus. getSubMenuSuccess builds one ArticleListFragment per entry and hands the titles and
 * fragments to the tab layout. initData and the search action both use mCatId, so initview has to
 * run before either of them.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ArticleMainMenuBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.fragments.ArticleListFragment;
import com.android.chinesepeople.mvp.contract.ArticleList_Contract;
import com.android.chinesepeople.mvp.presenter.ArticleListPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BaseActivity<ArticleList_Contract.View, ArticleListPresenter> implements ArticleList_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.article_list_stl)
    SlidingTabLayout articleListStl;
    @BindView(R.id.article_list_viewpager)
    ViewPager articleListViewpager;
    private String[] mTitles = null;
    /**
     * mCatId and position come from the intent; index is derived from position in initview and
     * copied into every fragment's arguments.
     */
    private int mCatId, position, index;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

    @Override
    public void initview() {
        Intent intent = getIntent();
        titleBar.setTitle(intent.getStringExtra("CatName"));
        // A missing "CatId" extra defaults to 0, and that id is what gets sent to the presenter
        // and to search.
        mCatId = intent.getIntExtra("CatId", 0);
        position = intent.getIntExtra("position",0);
        // Maps the list position to an index band. For example, position 3 gives 2, position 7
        // gives 3 and position 12 gives 4. A missing "position" extra counts as 0 and so gives 2,
        // and a negative value also gives 2.
        if (position < 5) {
            index = 2;
        } else if(position < 10) {
            index = 3;
        }else{
            index = 4;
        }
        titleBar.setImmersive(true);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.white_search_icon) {
            @Override
            public void performAction(View view) {
                Bundle bundle = new Bundle();
                // Search is opened with FormType 2 and the current category id, so it can search
                // within this category.
                bundle.putInt("FormType", 2);
                bundle.putInt("CatId", mCatId);
                readyGo(SearchActivity.class,bundle);
            }
        });

    }

    @Override
    public int initContentView() {
        return R.layout.activity_article_list;
    }

    @Override
    public void initData() {
        // The category id is sent as a string, built by concatenating it with an empty string;
        // user id and token come from the SingleInstance holder.
        mPresenter.requestSubMenu("" + mCatId, SingleInstance.getInstance().getUserId(this),
                SingleInstance.getInstance().getToken(this));

    }

    @Override
    public ArticleListPresenter initPresenter() {
        return new ArticleListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ArticleListActivity_ViewBinding after the content
        // view has been set by the superclass.
        ButterKnife.bind(this);
    }

    @Override
    public void getSubMenuSuccess(List<ArticleMainMenuBean> mData) {
        if (mData != null) {
            // Clears any earlier fragments so a repeated response replaces the tabs instead of
            // adding to them; mTitles is rebuilt to the same length as the list.
            mFragments.clear();
            mTitles = new String[mData.size()];
            for (int i = 0; i < mData.size(); i++) {
                mTitles[i] = mData.get(i).getSubName();
                ArticleListFragment articleListFragment = new ArticleListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("CatId", mData.get(i).getCatId());
                bundle.putInt("SubId", mData.get(i).getSubId());
                bundle.putInt("index", index);
                articleListFragment.setArguments(bundle);
                mFragments.add(articleListFragment);
            }
            // An empty list leaves the pager unset, so no tabs appear.
            if (mTitles.length > 0) {
                articleListStl.setViewPager(articleListViewpager, mTitles, (FragmentActivity) mcontext, mFragments);
            }
        }
    }

    @Override
    public void getSubMenuFailed(String msg) {
        // A failed request only shows the presenter's message as a toast; any tabs already shown
        // stay as they were.
        showToast(msg);
    }
}
