/*
 * Shows a read-only summary of one voting theme's settings. initview sets up the title bar, reads
 * the theme id from the launching intent and takes the current user from SingleInstance. initData
 * then asks the presenter for that theme, passing the user's id, token and theme id, while a
 * loading dialog is shown. The presenter answers through the View contract with getThemeSuccess or
 * getThemeFailed. getThemeSuccess turns each numeric flag of the CreatVoteBean into a fixed label
 * and shows or hides rows by theme type, password presence and the judge flag. initData needs
 * voteId and userInfo, so initview must run first.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CreatVoteBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ThemeShowActivity_Contract;
import com.android.chinesepeople.mvp.presenter.ThemeShowActivityPresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.TitleBar;

/**
 * Implements the contract's View so the presenter can hand back either the loaded theme or a
 * failure.
 */
public class ThemeShowActivity extends BaseActivity<ThemeShowActivity_Contract.View, ThemeShowActivityPresenter>
        implements ThemeShowActivity_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;


    /**
     * Theme type, area and unit rows; the area and unit rows are only touched for theme types 1 to
     * 4.
     */
    @BindView(R.id.themeType)
    TextView themeType;
    @BindView(R.id.voteArea)
    TextView voteArea;
    @BindView(R.id.voteUnit)
    TextView voteUnit;

    /**
     * Rows describing the entry (upload) stage of the theme.
     */
    @BindView(R.id.comSwitch)
    TextView comSwitch;
    @BindView(R.id.comAuthSwitch)
    TextView comAuthSwitch;
    @BindView(R.id.comPassSwitch)
    TextView comPassSwitch;
    @BindView(R.id.comPass)
    TextView comPass;
    @BindView(R.id.comAnno)
    TextView comAnno;
    @BindView(R.id.comWorkNum)
    TextView comWorkNum;
    @BindView(R.id.comBegin)
    TextView comBegin;
    @BindView(R.id.comEnd)
    TextView comEnd;

    /**
     * Rows describing the voting stage, followed by the timeline rows for each stage.
     */
    @BindView(R.id.voteSwitch)
    TextView voteSwitch;
    @BindView(R.id.voteAuthSwitch)
    TextView voteAuthSwitch;
    @BindView(R.id.voteProxySwitch)
    TextView voteProxySwitch;
    @BindView(R.id.voteQuanwei)
    TextView voteQuanwei;
    @BindView(R.id.votePassSwitch)
    TextView votePassSwitch;
    @BindView(R.id.votePass)
    TextView votePass;
    @BindView(R.id.voteNum)
    TextView voteNum;
    @BindView(R.id.voteRepeatSwitch)
    TextView voteRepeatSwitch;
    @BindView(R.id.voteBegin)
    TextView voteBegin;
    @BindView(R.id.voteEnd)
    TextView voteEnd;
    @BindView(R.id.mingyiBegin)
    TextView mingyiBegin;
    @BindView(R.id.mingyiEnd)
    TextView mingyiEnd;
    @BindView(R.id.quanweiBegin)
    TextView quanweiBegin;
    @BindView(R.id.quanweiEnd)
    TextView quanweiEnd;
    @BindView(R.id.noticeBegin)
    TextView noticeBegin;
    @BindView(R.id.noticeEnd)
    TextView noticeEnd;
    @BindView(R.id.showBegin)
    TextView showBegin;
    @BindView(R.id.showEnd)
    TextView showEnd;

    /**
     * Theme id from the intent extra "voteId"; if it is null or empty, initData makes no request.
     */
    private String voteId;

    /**
     * Logged-in user whose id and token are sent with the request.
     */
    private UserInfo userInfo;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("查看主题设置");
        titleBar.setTitleColor(getResources().getColor(R.color.white));

        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        // The back arrow only closes the screen; nothing needs saving because the screen only
        // displays data.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Expects the launching intent to carry extras; the "voteId" entry itself may be absent,
        // which leaves voteId null.
        voteId = getIntent().getExtras().getString("voteId");

        userInfo = SingleInstance.getInstance().getUser();
    }

    @Override
    public void initData() {
        // Without an id no request is made, so the labels keep their layout defaults and no dialog
        // appears.
        if (voteId != null && !voteId.equals("")) {
            // The dialog is shown before the request so that either callback can dismiss it.
            showLoadingDialog();
            mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), voteId);
        }

    }

    @Override
    public ThemeShowActivityPresenter initPresenter() {
        return new ThemeShowActivityPresenter();
    }

    @Override
    public void getThemeSuccess(CreatVoteBean myvote) {
        if (myvote != null) {
            // Maps voteType 1 to 4 to a type label; any other value leaves the label as laid out.
            if (myvote.getVoteType() == 1) {
                themeType.setText("主题类型:组织评选");
            } else if (myvote.getVoteType() == 2) {
                themeType.setText("主题类型:人物评选");
            } else if (myvote.getVoteType() == 3) {
                themeType.setText("主题类型:作品评选");
            } else if (myvote.getVoteType() == 4) {
                themeType.setText("主题类型:项目评选");
            }

            // Area and unit apply only to types 1 and 2. For example, voteType 2 with unitType 1
            // shows the bean's unit name, while any other unitType shows a fixed public-selection
            // text. Types 3 and 4 hide both rows, and other values keep their current visibility.
            if (myvote.getVoteType() == 1 || myvote.getVoteType() == 2) {
                voteArea.setVisibility(View.VISIBLE);
                voteArea.setText("投票区域:" + myvote.getArea());
                voteUnit.setVisibility(View.VISIBLE);
                if (myvote.getUnitType() == 1) {
                    voteUnit.setText("投票单位:" + myvote.getUnit());
                } else {
                    voteUnit.setText("投票单位:社会公选");
                }
            } else if (myvote.getVoteType() == 3 || myvote.getVoteType() == 4) {
                voteArea.setVisibility(View.GONE);
                voteUnit.setVisibility(View.GONE);
            }

            // Each 0/1 flag gets a no or yes suffix; a value other than 0 or 1 leaves that label
            // unchanged.
            if (myvote.getUploading() == 0) {
                comSwitch.setText("是否开启参赛:否");
            } else if (myvote.getUploading() == 1) {
                comSwitch.setText("是否开启参赛:是");
            }
            if (myvote.getUploadIdAuthc() == 0) {
                comAuthSwitch.setText("是否实名认证:否");
            } else if (myvote.getUploadIdAuthc() == 1) {
                comAuthSwitch.setText("是否实名认证:是");
            }
            // The entry password counts as set only when it is non-null and non-empty, and only
            // then is its row shown.
            if (myvote.getUploadPassword() == null || myvote.getUploadPassword().equals("")) {
                comPassSwitch.setText("是否开启密码:否");
                comPass.setVisibility(View.GONE);
            } else {
                comPassSwitch.setText("是否开启密码:是");
                comPass.setVisibility(View.VISIBLE);
                comPass.setText("报名密码:" + myvote.getUploadPassword());
            }

            if (myvote.getPollAnno() == 0) {
                comAnno.setText("参赛者是否匿名:否");
            } else if (myvote.getPollAnno() == 1) {
                comAnno.setText("参赛者是否匿名:是");
            }

            // Counts and times are appended exactly as the bean returns them, with no formatting.
            comWorkNum.setText("每人参赛作品限量:" + myvote.getWorksLimitNum());
            comBegin.setText("报名上传开始时间:" + myvote.getUploadBeginTime());
            comEnd.setText("报名上传结束时间:" + myvote.getUploadEndTime());

            if (myvote.getPoll() == 0) {
                voteSwitch.setText("是否需要报名:否");
            } else if (myvote.getPoll() == 1) {
                voteSwitch.setText("是否需要报名:是");
            }
            if (myvote.getPollIdAuthc() == 0) {
                voteAuthSwitch.setText("是否实名认证：否");
            } else if (myvote.getPollIdAuthc() == 1) {
                voteAuthSwitch.setText("是否实名认证：是");
            }
            if (myvote.getProxy() == 0) {
                voteProxySwitch.setText("是否开启委托投票：否");
            } else if (myvote.getProxy() == 1) {
                voteProxySwitch.setText("是否开启委托投票：是");
            }
            // Any nonzero judge value shows the judge row. With jdugePollType 1 it shows the
            // minimum and maximum vote counts. Any other value lists the five tier counts
            // separated by spaces, e.g. "1 2 3 0 0".
            if (myvote.getJudge() == 0) {
                voteQuanwei.setVisibility(View.GONE);
            } else {
                voteQuanwei.setVisibility(View.VISIBLE);

                if (myvote.getJdugePollType() == 1) {
                    voteQuanwei.setText("权威投票设置: 投票下限" + myvote.getMinPollNum() + "  投票上限 " + myvote.getMaxPollNum());
                } else {
                    voteQuanwei.setText("权威投票设置: 分档次投票 " + myvote.getClass1Num() + " " + myvote.getClass2Num() + " " + myvote.getClass3Num() + " " + myvote.getClass4Num() + " " + myvote.getClass5Num());
                }
            }
            // The voting password uses the same null-or-empty rule as the entry password; here the
            // row shows the bare password.
            if (myvote.getPollPassword() == null || myvote.getPollPassword().equals("")) {
                votePassSwitch.setText("是否开启密码:否");
                votePass.setVisibility(View.GONE);

            } else {
                votePassSwitch.setText("是否开启密码:是");
                votePass.setVisibility(View.VISIBLE);
                votePass.setText(myvote.getPollPassword());
            }

            voteNum.setText("单人投票次数:" + myvote.getPollLimitNum());
            if (myvote.getPollType() == 0) {
                voteRepeatSwitch.setText("单作品重复投票:禁止");
            } else if (myvote.getPollType() == 1) {
                voteRepeatSwitch.setText("单作品重复投票:允许");
            }

            voteBegin.setText("报名开始时间:" + myvote.getPollBeginTime());
            voteEnd.setText("报名结束时间:" + myvote.getPollEndTime());


            // With judge 0, the first pair of rows carries plain voting times and the judge rows
            // are hidden. With judge 1, the labels separate public and judge voting, and the judge
            // rows appear with their own times. Any other judge value leaves all four rows
            // untouched.
            if (myvote.getJudge() == 0) {
                mingyiBegin.setText("投票开始时间:" + myvote.getVoteBeginTime());
                mingyiEnd.setText("投票结束时间:" + myvote.getVoteEndTime());
                quanweiBegin.setVisibility(View.GONE);
                quanweiEnd.setVisibility(View.GONE);
            } else if (myvote.getJudge() == 1) {
                mingyiBegin.setText("民意投票开始时间:" + myvote.getVoteBeginTime());
                mingyiEnd.setText("民意投票结束时间:" + myvote.getVoteEndTime());
                quanweiBegin.setVisibility(View.VISIBLE);
                quanweiEnd.setVisibility(View.VISIBLE);
                quanweiBegin.setText("权威投票开始时间:" + myvote.getJudgeBeginTime());
                quanweiEnd.setText("权威投票结束时间:" + myvote.getJudgeEndTime());
            }
            noticeBegin.setText("公示开始时间:" + myvote.getPublicBeginTime());
            noticeEnd.setText("公示结束时间:" + myvote.getPublicEndTime());
            showBegin.setText("展示开始时间:" + myvote.getShowBeginTime());
            showEnd.setText("展示结束时间:" + myvote.getShowEndTime());

            // The dialog is dismissed only after every label has been filled.
            dismissLoadingDialog();
        }
    }

    /**
     * The failure callback logs, dismisses the loading dialog, shows a short message and leaves
     * the labels as they are.
     */
    @Override
    public void getThemeFailed() {
        LogUtils.e("获取主题详情失败");
        dismissLoadingDialog();
        Toast.makeText(this, "获取主题详情失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int initContentView() {
        // Supplies the content layout for this screen.
        return R.layout.activity_theme_show;

    }
}
