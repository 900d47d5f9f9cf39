/*
 * Shows one teacher's profile from intent extras (name, round head image and HTML intro) above two
 * tabbed course lists. initview builds a TeaClassListFragment for each tab title, passing the
 * teacher id and a "claaType" flag. It then hands the titles and fragments to the SlidingTabLayout
 * together with the ViewPager. initData and success have empty bodies.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.fragments.TeaClassListFragment;
import com.android.chinesepeople.mvp.contract.FamousTeaDetailActivity_Contract;
import com.android.chinesepeople.mvp.presenter.FamousTeaDetailActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class FamousTeaDetailActivity extends BaseActivity<FamousTeaDetailActivity_Contract.View, FamousTeaDetailActivityPresenter> implements FamousTeaDetailActivity_Contract.View {

    TitleBar titleBar;
    SlidingTabLayout teacher_stl;
    ViewPager mViewpager;
    ImageView img;
    TextView famousName, intro;
    //获取数据
    private String id;
    public String name, introduce, lsry, headimg;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles; their order decides which claaType each fragment gets below.
     */
    private String[] mTitle = {"线上课程", "线下课程"};

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        name = bundle.getString("name");
        introduce = bundle.getString("intro");
        lsry = bundle.getString("lsry");
        headimg = bundle.getString("headimg");
        titleBar.setTitle(name);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FamousTeaDetailActivity.this.finish();
            }

        });
        famousName.setText(name);
        GlideImgManager.loadCircleImage(mcontext, headimg, img);
        // The intro extra is parsed as HTML, so tags in it become formatting.
        intro.setText(Html.fromHtml(introduce));
        for (int i = 0; i < mTitle.length; i++) {
            TeaClassListFragment fragment = new TeaClassListFragment();
            Bundle b = new Bundle();
            // The first tab "线上课程" gets claaType 1 and the second "线下课程" gets 0; the fragment must
            // read the same key spelling.
            if (i == 0) {
                b.putInt("claaType", 1);
            } else {
                b.putInt("claaType", 0);
            }
            b.putString("id", id);
            fragment.setArguments(b);
            mFragments.add(fragment);
        }
        // Titles and fragments are paired by index, so both lists must have the same length and
        // order.
        teacher_stl.setViewPager(mViewpager, mTitle, (FragmentActivity) mcontext, mFragments);
    }

    @Override
    public void initData() {

    }

    @Override
    public FamousTeaDetailActivityPresenter initPresenter() {
        return new FamousTeaDetailActivityPresenter();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_famous_tea_detail;
    }

    @Override
    public void success() {

    }
}
