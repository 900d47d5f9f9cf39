/*
 * Shows the user's reward screen and lets them claim study or invitation rewards and sign in.
 * initData asks the presenter for wallet data using the stored user id and token, and
 * getMyWalletDataSuccess caches the MyRewardResult and paints the amounts, progress texts, claim
 * buttons and sign-in button from it. Every tap goes through onViewClicked, which does nothing
 * while myRewardResult is null; a claim records RewardType, clears the cache and submits a JSON
 * request, and both claim callbacks reload the wallet data. Dismissing the success popup posts an
 * EventBus message that this same activity receives, so it must stay registered from initview
 * until onDestroy.
 */
package com.android.chinesepeople.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.MyRewardResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.MineReward_Contract;
import com.android.chinesepeople.mvp.presenter.MineRewardPresenter;
import com.android.chinesepeople.utils.DensityUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.noober.background.drawable.DrawableCreator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @description: 我的奖励页面
 */
public class MineRewardActivity extends BaseActivity<MineReward_Contract.View, MineRewardPresenter> implements MineReward_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.study_bonus)
    TextView studyBonus;
    @BindView(R.id.study_progress)
    TextView studyProgress;
    @BindView(R.id.study_tixian)
    TextView studyTixian;
    @BindView(R.id.invitation_bonus)
    TextView invitationBonus;
    @BindView(R.id.yq_progress)
    TextView yqProgress;
    @BindView(R.id.yq_tixian)
    TextView yqTixian;
    @BindView(R.id.read_progress)
    TextView readProgress;
    @BindView(R.id.comment_progress)
    TextView commentProgress;
    @BindView(R.id.share_progress)
    TextView shareProgress;
    @BindView(R.id.rule_btn)
    TextView ruleBtn;
    @BindView(R.id.signin_btn)
    TextView signinBtn;

    private UserInfo userInfo;
    /**
     * Set only by the claim branches and never reset, so tixianSuccess shows the dialog for
     * whichever claim was last submitted and shows nothing while it is still -1.
     */
    private int RewardType = -1;//当前的领奖类型 学习奖励类型为1，邀请奖励类型为2
    /**
     * Null means the data is not loaded or a request is pending, and onViewClicked treats null as
     * "ignore taps", so clearing it also acts as a lock against double submission.
     */
    private MyRewardResult myRewardResult;

    @Override
    public int initContentView() {
        return R.layout.activity_mine_reward;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的奖励");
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

        TextView detail = (TextView) titleBar.addAction(new TitleBar.TextAction("奖励明细") {
            @Override
            public void performAction(View view) {
                readyGo(IncentiveDetailsActivity.class);
            }
        });
        detail.setTextColor(getResources().getColor(R.color.white));
        detail.setTextSize(13);

        // Enlarges the rule button's tap area through a helper.
        NormalUtils.expandViewTouchDelegate(ruleBtn);
        // Registration must happen before the popup can post its message, or the refresh after a
        // claim would never arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        userInfo = SingleInstance.getInstance().getUser();
        mPresenter.requestMyWalletData(userInfo.getUserId(), userInfo.getToken());
    }

    /**
     * 自定义一个事件接收
     *
     * @param messageWrap
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWrap messageWrap) {
        if (messageWrap.getMessage().equals("更新奖励")) {
            LogUtils.i("收到奖励更新刷新");
            // Clearing the cache blocks all button taps until the reload lands in
            // getMyWalletDataSuccess.
            myRewardResult = null;
            mPresenter.requestMyWalletData(userInfo.getUserId(), userInfo.getToken());
        }
    }

    @Override
    public void getMyWalletDataSuccess(MyRewardResult data) {
        // A null result leaves both the views and the cache untouched, so if the cache was cleared
        // beforehand, taps stay ignored until a later successful load.
        if (data != null) {
            myRewardResult = data;
            // An empty amount shows blank text instead of a bare "¥"; "12.5" shows as "¥12.5".
            studyBonus.setText(TextUtils.isEmpty(myRewardResult.getXxjlje()) ? "" : "¥" + myRewardResult.getXxjlje());
            // For example, 3 days and a ratio of "50%" give "已连续完成任务3天，领奖比例（50%)".
            studyProgress.setText("已连续完成任务" + myRewardResult.getXxjlwcrwts() + "天，领奖比例（" + myRewardResult.getXxjlzxbl() + ")");
            //领奖状态，0=暂不可领奖，1=可领奖，2=今日已领奖
            if (myRewardResult.getXxjlkzx() == 0) {
                // Status values other than 0, 1 or 2 match no branch and leave the button as it
                // was; only status 1 gets the #E44036 background, which marks the one state where
                // onViewClicked acts.
                setViewBackground(studyTixian, "#BFBFBF", "可领奖" + myRewardResult.getXxjlkzxje() + "元");
            } else if (myRewardResult.getXxjlkzx() == 1) {
                setViewBackground(studyTixian, "#E44036", "可领奖" + myRewardResult.getXxjlkzxje() + "元");
            } else if (myRewardResult.getXxjlkzx() == 2) {
                setViewBackground(studyTixian, "#BFBFBF", "今日已领奖");
            }
            invitationBonus.setText(TextUtils.isEmpty(myRewardResult.getYqjlje()) ? "" : "¥" + myRewardResult.getYqjlje());
            yqProgress.setText("连续3天完成任务,即可领奖");
            //领奖状态，0=暂不可领奖，1=可领奖，2=今日已领奖
            if (myRewardResult.getYqjlkzx() == 0) {
                setViewBackground(yqTixian, "#BFBFBF", "可领奖" + myRewardResult.getYqjlkzxje() + "元");
            } else if (myRewardResult.getYqjlkzx() == 1) {
                setViewBackground(yqTixian, "#E44036", "可领奖" + myRewardResult.getYqjlkzxje() + "元");
            } else if (myRewardResult.getYqjlkzx() == 2) {
                setViewBackground(yqTixian, "#BFBFBF", "今日已领奖");
            }
            readProgress.setText(TextUtils.isEmpty(myRewardResult.getDtrwjdb()) ? "" : myRewardResult.getDtrwjdb());
            commentProgress.setText(TextUtils.isEmpty(myRewardResult.getPlrwjdb()) ? "" : myRewardResult.getPlrwjdb());
            shareProgress.setText(TextUtils.isEmpty(myRewardResult.getFxrwjdb()) ? "" : myRewardResult.getFxrwjdb());
            //1为已签到，0为未签到
            if (myRewardResult.getJryjqd() == 1) {
                // Disabling clicks and the getJryjqd check in onViewClicked both stop a repeat
                // sign-in.
                signinBtn.setClickable(false);
                setViewBackground(signinBtn, "#BFBFBF", "已签到");
            } else if (myRewardResult.getJryjqd() == 0) {
                signinBtn.setClickable(true);
                setViewBackground(signinBtn, "#E44036", "立即签到");
            }
        }
    }

    @Override
    public void getMyWalletDataFailed(String err) {
        showToast(err);
    }

    @Override
    public void signinSuccess(String msg) {
        showToast(msg);
        // The cache is not reloaded here, so getJryjqd still reads 0; the repeat sign-in is
        // blocked only because the button is made unclickable.
        setViewBackground(signinBtn, "#BFBFBF", "已签到");
        signinBtn.setClickable(false);
    }

    @Override
    public void signinFailed(String err) {
        showToast(err);
    }

    @Override
    public void tixianSuccess(String msg) {
        LogUtils.i(msg);
        // Reloads at once and again later through the EventBus message when the dialog is closed;
        // the first reload restores the cache that the claim tap cleared.
        mPresenter.requestMyWalletData(userInfo.getUserId(), userInfo.getToken());
        if (RewardType == 1) {//学习奖励提现成功
            showZhuanXinSuccessDialog("领奖成功", "领奖成功，请进入“我的钱包”查看", "知道了");
        } else if (RewardType == 2) {//邀请奖励提现成功
            showZhuanXinSuccessDialog("领奖申请成功", "我们将在三个工作日内完成审核，请在“奖励明细”中关注领奖进度", "知道了");
        }
    }

    @Override
    public void tixianFailed(String err) {
        showToast(err);
        // Reloading is required after a failure because the claim tap cleared myRewardResult, and
        // without it every button would stay dead.
        mPresenter.requestMyWalletData(userInfo.getUserId(), userInfo.getToken());
    }

    @Override
    public MineRewardPresenter initPresenter() {
        return new MineRewardPresenter();
    }


    /**
     * Handles all four buttons; the null check comes first because each branch reads the cached
     * result.
     */
    @OnClick({R.id.study_tixian, R.id.yq_tixian, R.id.rule_btn, R.id.signin_btn})
    public void onViewClicked(View view) {
        //奖励数据未加载完成时忽略点击
        if (myRewardResult == null) {
            return;
        }
        // One JSON body serves both claim branches, and only the chosen branch fills it with
        // amount and source.
        JSONObject object = new JSONObject();
        switch (view.getId()) {
            case R.id.study_tixian://学习奖励提现
                if (myRewardResult.getXxjlkzx() == 1) {
                    RewardType = 1;
                    try {
                        object.put("zxje", myRewardResult.getXxjlkzxje());//领奖金额
                        object.put("zxly", "1");//来源（1学习奖励，2邀请奖励）
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Cleared before the request is sent, so a second tap during the network call
                    // is ignored.
                    myRewardResult = null;
                    mPresenter.tixianShenqing(userInfo.getUserId(), userInfo.getToken(), object.toString());
                }
                break;
            case R.id.yq_tixian://邀请奖励提现
                if (myRewardResult.getYqjlkzx() == 1) {
                    RewardType = 2;
                    try {
                        object.put("zxje", myRewardResult.getYqjlkzxje());//领奖金额
                        object.put("zxly", "2");//来源（1学习奖励，2邀请奖励）
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    myRewardResult = null;
                    mPresenter.tixianShenqing(userInfo.getUserId(), userInfo.getToken(), object.toString());
                }
                break;
            case R.id.rule_btn://领奖规则
                // An empty or null rule URL gives a toast instead of opening the rule page.
                if (!TextUtils.isEmpty(myRewardResult.getZxgzurl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "领奖说明");
                    bundle.putString("url", myRewardResult.getZxgzurl());
                    readyGo(ShowRuleAgreementActivity.class, bundle);
                } else {
                    showToast("暂无领奖规则");
                }
                break;
            case R.id.signin_btn://签到
                if (myRewardResult.getJryjqd() == 0) {
                    // The sign-in request reads id and token through SingleInstance's
                    // context-based getters, not through the userInfo field that the other
                    // requests use.
                    mPresenter.requestSignin(SingleInstance.getInstance().getUserId(this)
                            , SingleInstance.getInstance().getToken(this));
                }
                break;
        }
    }

    /**
     * Builds a new solid drawable with 5dp corners on every call and sets the text;
     * Color.parseColor throws on a malformed string, and every caller here passes a "#RRGGBB"
     * literal.
     */
    public static void setViewBackground(TextView view, String color, String text) {
        view.setBackground(new DrawableCreator.Builder().setCornersRadius(DensityUtils.dp2px(5))
                .setSolidColor(Color.parseColor(color))
                .build());
        view.setText(text);
    }

    /**
     * 转出成功弹框
     */
    private void showZhuanXinSuccessDialog(String title, String dsc, String btn) {
        // With a null parent the layout's root params are ignored, so the size comes from the
        // builder: the dp_270 dimension wide and wrap_content high.
        View contentView = LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .setOutsideTouchable(true)
                .size((int) getResources().getDimension(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create().showAtLocation(root_layout, Gravity.CENTER, 0, 0);

        TextView tvTitle = contentView.findViewById(R.id.title);
        TextView tvDescribe = contentView.findViewById(R.id.describe);
        EditText etxPass = contentView.findViewById(R.id.pass);
        View macView = contentView.findViewById(R.id.middle_line);
        TextView tvComfirm = contentView.findViewById(R.id.comfirm);
        TextView tvCancel = contentView.findViewById(R.id.cancel);

        tvTitle.setText(title);
        tvDescribe.setText(dsc);
        // The shared popup layout also holds a password field, a divider and a confirm button;
        // hiding them leaves a title, a description and a single button labelled with btn.
        etxPass.setVisibility(View.GONE);
        macView.setVisibility(View.GONE);
        tvComfirm.setVisibility(View.GONE);
        tvCancel.setText(btn);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh is posted through EventBus rather than called directly;
                // onMessageEvent handles it on the main thread and reloads the data.
                MessageWrap messageWrap = new MessageWrap();
                messageWrap.setMessage("更新奖励");
                EventBus.getDefault().post(messageWrap);
                popWindow.dissmiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
