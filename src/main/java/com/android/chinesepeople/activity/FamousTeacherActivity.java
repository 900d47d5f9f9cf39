/*
 * Shows the famous-teacher section: a title bar with an order action and one tab per category
 * fetched by the presenter. initData asks the presenter for categories using the stored user's id
 * and token. Success turns the result into tab titles and FamousTeacherListFragment instances for
 * the SlidingTabLayout. Leaving through the back arrow or the back key first asks the presenter to
 * quit the module, and that outcome only reaches the log.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.FamousColumnBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.fragments.FamousTeacherListFragment;
import com.android.chinesepeople.mvp.contract.FamousTeacherActivity_Contract;
import com.android.chinesepeople.mvp.presenter.FamousTeacherActivityPresenter;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FamousTeacherActivity extends BaseActivity<FamousTeacherActivity_Contract.View, FamousTeacherActivityPresenter> implements FamousTeacherActivity_Contract.View {

    TitleBar titleBar;
    SlidingTabLayout famous_teacher_stl;
    ViewPager famous_teacher_viewpager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private UserInfo userInfo;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("名师名课");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // userInfo is read by the time this runs, since it is assigned below within the
                // same initview call.
                mPresenter.quitActivity(userInfo.getUserId(), userInfo.getToken());
                FamousTeacherActivity.this.finish();
            }
        });
        // Read once; the back arrow, the order action and initData all use this instance.
        userInfo = SingleInstance.getInstance().getUser();
        TextView view = (TextView) titleBar.addAction(new TitleBar.TextAction("订单") {
            @Override
            public void performAction(View view) {
                // With an empty token the order page is not opened and
                // JverificateUtils.checkEnvironment runs instead.
                if (!TextUtils.isEmpty(userInfo.getToken())) {
                    readyGo(MsmkOrderActivity.class);
                } else {
                    JverificateUtils.checkEnvironment(mcontext);
                }
            }
        });
        // addAction returns the action's view, cast to TextView here so its size and color can be
        // set.
        view.setTextSize(16);
        view.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
        mPresenter.requestData(userInfo.getUserId(), userInfo.getToken());
    }

    @Override
    public FamousTeacherActivityPresenter initPresenter() {
        return new FamousTeacherActivityPresenter();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_famous_teacher;
    }

    @Override
    public void Success(List<FamousColumnBean> data) {
        // Null or empty data leaves the tab strip unbuilt.
        if (data != null && data.size() > 0) {
            String[] mTitle = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                mTitle[i] = data.get(i).getFlName();
            }
            // Each fragment gets its category code and index; for example three categories give
            // three tabs with positions 0, 1 and 2.
            for (int i = 0; i < mTitle.length; i++) {
                FamousTeacherListFragment fragment = new FamousTeacherListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("code", data.get(i).getFlCode());
                bundle.putInt("position", i);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            famous_teacher_stl.setViewPager(famous_teacher_viewpager, mTitle, (FragmentActivity) mcontext, mFragments);
        }
    }

    @Override
    public void qiutActivitySuccess() {
        LogUtils.i("退出msmk模块成功");
    }

    @Override
    public void qiutActivityFailed() {
        LogUtils.i("退出msmk模块失败");
    }

    @Override
    public void onBackPressed() {
        // The back key reads id and token through SingleInstance with this context, unlike the
        // arrow, which uses userInfo; the quit request is sent before super finishes the activity.
        mPresenter.quitActivity(SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));
        super.onBackPressed();
    }
}
