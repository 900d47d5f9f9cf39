/*
 * Shows the signed-in user's points. initview sets up the title bar with a back button and a "明细"
 * text action that opens PointsDetailActivity, then writes the cached user's points into
 * pointsNum. initData and the presenter callback Success do nothing, so the figure comes only from
 * the cached user.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.MinePoints_Contract;
import com.android.chinesepeople.mvp.presenter.MinePointPresenter;
import com.android.chinesepeople.weight.TitleBar;

/**
 * 类名：MinePointsActivity
 * 描述：我的积分页面
 */
public class MinePointsActivity extends BaseActivity<MinePoints_Contract.View, MinePointPresenter> implements MinePoints_Contract.View {
    TitleBar titleBar;
    TextView pointsNum;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的积分");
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
        //明细
        TextView points_detail = (TextView) titleBar.addAction(new TitleBar.TextAction("明细") {
            @Override
            public void performAction(View view) {
                readyGo(PointsDetailActivity.class);
            }
        });
        points_detail.setTextColor(getResources().getColor(R.color.white));
        points_detail.setTextSize(13);

        UserInfo user = SingleInstance.getInstance().getUser();
        // The concatenation hands setText a String, so a numeric value is shown as text and not
        // taken as a resource id.
        pointsNum.setText(""+user.getAppJfz());
    }

    @Override
    public void initData() {

    }

    @Override
    public MinePointPresenter initPresenter() {
        return new MinePointPresenter();
    }

    @Override
    public void Success() {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_mine_points;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind locates MinePointsActivity_ViewBinding and fills titleBar and pointsNum from this
        // activity's content view.
        ButterKnife.bind(this);
    }

}
