/*
 * Renders the user's profile page, with a header of avatar, name and signature, counters, a level
 * badge with a progress bar, and a four-column grid of menu entries. initView registers with
 * EventBus, fills the grid from setItemData and maps grid taps by item type to screens or
 * presenter calls; onDestroyView unregisters. A user-info-updated MessageWrap runs requestData,
 * which redraws the header from the stored user and asks the presenter for statistics. The
 * presenter's callbacks then fill the counters and level, drop the invite-code entry once it is
 * used, open one of the two business card screens, or open the grade rule page.
 */
package com.android.chinesepeople.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.BusinessCardShareActivity;
import com.android.chinesepeople.activity.InputInviteCodeActivity;
import com.android.chinesepeople.activity.MineArticleActivity;
import com.android.chinesepeople.activity.MineCareActivity;
import com.android.chinesepeople.activity.MineCollectActivity;
import com.android.chinesepeople.activity.MineCredentialsActivity;
import com.android.chinesepeople.activity.MineFansActivity;
import com.android.chinesepeople.activity.MinePointsActivity;
import com.android.chinesepeople.activity.MineRewardActivity;
import com.android.chinesepeople.activity.MineSettingActivity;
import com.android.chinesepeople.activity.MyOrderActivity;
import com.android.chinesepeople.activity.PersonInfomationActivity;
import com.android.chinesepeople.activity.ShowBusinessCardActivity;
import com.android.chinesepeople.activity.ShowRuleAgreementActivity;
import com.android.chinesepeople.activity.VisitShareActivity;
import com.android.chinesepeople.activity.WalletActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.BusinessCardStateResult;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.MineItemBean;
import com.android.chinesepeople.bean.PersonalInforStatisticsResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.Mine_Fragment_Constract;
import com.android.chinesepeople.mvp.presenter.MineFragment_presenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.UserDrawPop;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseLazyFragment<Mine_Fragment_Constract.View, MineFragment_presenter> implements Mine_Fragment_Constract.View {

    ImageView userHeadimg;
    TextView userNickname;
    TextView userSignature;
    TextView myArticleNumber;
    TextView myCarePeopleNumber;
    TextView myFansNumber;
    RecyclerView mine_recycler;
    TextView myPointsNumber;
    ProgressBar gradeProgress;
    TextView gradeText;
    TextView gradeText2;
    ImageView gradeIcon;
    private List<MineItemBean> itemBeanList = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    /**
     * Set in requestData; the settings entry (type 8) reads it, so that tap depends on requestData
     * having run first.
     */
    private UserInfo userInfo;

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view.
        EventBus.getDefault().register(this);
        itemBeanList.addAll(setItemData());
        mine_recycler.setFocusable(false);
        mine_recycler.setHasFixedSize(true);
        mine_recycler.setNestedScrollingEnabled(false);
        // Four columns, so the eight entries from setItemData fill two rows.
        mine_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new BaseRecyclerAdapter<MineItemBean>(mContext, itemBeanList, R.layout.mine_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, MineItemBean item, int position, boolean isScrolling) {
                TextView textView = (TextView) holder.getView(R.id.mine_item_text);
                textView.setText(item.getItemName());
                // The icon is drawn above the label. setBounds is needed because
                // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws using the
                // drawable's own bounds.
                Drawable drawable = getResources().getDrawable(item.getItemRes());
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, drawable, null, null);
            }
        };
        mine_recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Dispatch goes by the item's type code and not by position, so it still works
                // after entries are reordered or the invite entry is removed.
                if (itemBeanList.get(position).getType() == 1) {
                    readyGo(InputInviteCodeActivity.class);
                } else if (itemBeanList.get(position).getType() == 2) {
                    readyGo(MineRewardActivity.class);
                } else if (itemBeanList.get(position).getType() == 3) {
                    readyGo(MineCollectActivity.class);
                } else if (itemBeanList.get(position).getType() == 4) {
                    readyGo(MineCredentialsActivity.class);
                } else if (itemBeanList.get(position).getType() == 5) {
                    UserInfo user = SingleInstance.getInstance().getUser();
                    // Type 5 opens nothing directly: the screen is chosen later in
                    // getBusinessCardStateSuccess from the state the server returns.
                    mPresenter.requestBusinessCardState(user.getUserId(), user.getToken());
                } else if (itemBeanList.get(position).getType() == 6) {
                    readyGo(VisitShareActivity.class);
                } else if (itemBeanList.get(position).getType() == 7) {
                    readyGo(MyOrderActivity.class);
                } else if (itemBeanList.get(position).getType() == 8) {
                    // The settings entry sends a record request with the code "4215" and opens
                    // settings at once, without waiting for a reply.
                    mPresenter.requestRecord(userInfo.getUserId(), userInfo.getToken(), "4215");
                    readyGo(MineSettingActivity.class);
                } else if (itemBeanList.get(position).getType() == 9) {
                    readyGo(WalletActivity.class);
                }
            }
        });
    }

    //菜单项数据
    private List<MineItemBean> setItemData() {
        List<MineItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new MineItemBean(1, "输入邀请码", R.drawable.invitation_code));
        itemBeans.add(new MineItemBean(2, "我的奖励", R.drawable.mine_reward));
        itemBeans.add(new MineItemBean(9, "我的钱包", R.drawable.qianbao));
        itemBeans.add(new MineItemBean(3, "我的收藏", R.drawable.mine_collection));
        itemBeans.add(new MineItemBean(5, "名片分享", R.drawable.card_share_icon));
        itemBeans.add(new MineItemBean(6, "邀请分享", R.drawable.visit_share_icon));
        itemBeans.add(new MineItemBean(7, "我的订单", R.drawable.ic_order_list));
        itemBeans.add(new MineItemBean(8, "应用设置", R.drawable.setting_icon));
        return itemBeans;
    }

    //eventBus 接收参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWrap event) {
        // Only this exact message text triggers a refresh; any other MessageWrap is ignored.
        if (event.getMessage().equals("用户信息更新")) {
            requestData();
        }
    }

    /**
     * Public, so callers besides the EventBus handler may refresh the page; it reads the stored
     * user afresh each time.
     */
    public void requestData() {
        userInfo = SingleInstance.getInstance().getUser();
        GlideImgManager.loadCircleImage(mContext, userInfo.getImageUrl(), userHeadimg);
        // The nickname falls back to the user name when it is null or empty.
        if (TextUtils.isEmpty(userInfo.getNick())) {
            userNickname.setText(userInfo.getUserName());
        } else {
            userNickname.setText(userInfo.getNick());
        }
        userSignature.setText(userInfo.getSignal());
        // The statistics reply arrives in getPersonalInfoSuccess, which fills the counters and the
        // level.
        mPresenter.requestGetPersonalInfo(userInfo.getUserId(), userInfo.getToken());
    }

    @Override
    protected void lazyload() {
    }

    @Override
    public MineFragment_presenter initPresenter() {
        return new MineFragment_presenter();
    }

    @Override
    public void getPersonalInfoSuccess(PersonalInforStatisticsResult listResult) {
        if (listResult != null) {
            LogUtils.e("等级编码:" + listResult.getHyGrade());
            //文章 关注 粉丝
            myArticleNumber.setText(listResult.getArticleNum());
            myCarePeopleNumber.setText(listResult.getConcernNum());
            myFansNumber.setText(listResult.getFanNum());
            myPointsNumber.setText(listResult.getScore());
            // The new score is written back into the saved user so that later reads of the
            // singleton see it.
            UserInfo userInfo = SingleInstance.getInstance().getUser();
            userInfo.setAppJfz(listResult.getScore());
            SingleInstance.getInstance().saveUser(mContext, userInfo);
            // When hadInvite is "1", the type-1 invite-code entry is removed from the grid and the
            // adapter is refreshed.
            if (listResult.getHadInvite().equals("1")) {
                for (int i = 0; i < itemBeanList.size(); i++) {
                    if (itemBeanList.get(i).getType() == 1) {
                        itemBeanList.remove(itemBeanList.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(listResult.getHyGrade())) {
                // Grade codes 1 to 7 pick the badge image and title; any other number leaves the
                // badge as it was.
                switch (Integer.parseInt(listResult.getHyGrade())) {
                    case 1:
                        gradeIcon.setBackgroundResource(R.drawable.grade_icon_1);
                        gradeText.setText("小学生");
                        break;
                    case 2:
                        gradeIcon.setBackgroundResource(R.drawable.grade_icon_2);
                        gradeText.setText("初中生");
                        break;
                    case 3:
                        gradeIcon.setBackgroundResource(R.drawable.grade_icon_3);
                        gradeText.setText("高中生");
                        break;
                    case 4:
                        gradeIcon.setBackgroundResource(R.drawable.grade_icon_4);
                        gradeText.setText("大学生");
                        break;
                    case 5:
                        gradeIcon.setBackgroundResource(R.drawable.grade_icon_5);
                        gradeText.setText("硕士生");
                        break;
                    case 6:
                        gradeIcon.setBackgroundResource(R.drawable.grade_icon_6);
                        gradeText.setText("博士生");
                        break;
                    case 7:
                        gradeIcon.setBackgroundResource(R.drawable.grade_icon_7);
                        gradeText.setText("博士后");
                        break;
                }
            }
            // Max and progress are zeroed first so that a missing value does not keep the previous
            // one. Example: a max of "500" and experience of "120" give max 500, progress and
            // secondary progress 120, and the text 120/500.
            gradeProgress.setMax(0);
            gradeProgress.setProgress(0);
            gradeProgress.setSecondaryProgress(0);
            if (listResult.getMaxGradeValue() != null && !listResult.getMaxGradeValue().isEmpty()) {
                gradeProgress.setMax(Integer.parseInt(listResult.getMaxGradeValue()));
            } else {
                gradeProgress.setMax(0);
            }
            if (listResult.getExperience() != null && !listResult.getExperience().isEmpty()) {
                gradeProgress.setProgress(Integer.parseInt(listResult.getExperience()));
                gradeProgress.setSecondaryProgress(Integer.parseInt(listResult.getExperience()));
            } else {
                gradeProgress.setProgress(0);
                gradeProgress.setSecondaryProgress(0);
            }
            gradeText2.setText(listResult.getExperience() + "/" + listResult.getMaxGradeValue());
            // A hadRwhx of 0 shows the UserDrawPop dialog.
            if (listResult.getHadRwhx() == 0) {
                showUserDraw();
            }
        }
    }

    @Override
    public void getPersonalInfoFailed(String message) {

    }

    @Override
    public void getBusinessCardStateSuccess(BusinessCardStateResult result) {
        // State 0 starts BusinessCardShareActivity for a result with request code 1; any other
        // state opens ShowBusinessCardActivity with the returned web URL.
        if (result != null) {
            if (result.getState() == 0) {
                Intent intent = new Intent();
                intent.setClass(getContext(), BusinessCardShareActivity.class);
                startActivityForResult(intent, 1);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", result.getWebUrl());
                readyGo(ShowBusinessCardActivity.class, bundle);
            }
        }
    }

    @Override
    public void getBusinessCardStateFailed(String message) {
        showToast(message);
    }

    @Override
    public void getGradeRuleSuccess(String webUrl) {
        // An empty or null URL shows a toast instead of opening the rule page.
        if (!TextUtils.isEmpty(webUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "等级说明");
            bundle.putString("url", webUrl);
            readyGo(ShowRuleAgreementActivity.class, bundle);
        } else {
            showToast("目前还没有等级说明！");
        }
    }

    @Override
    public void getGradeRuleFailed(String message) {

    }

    //展示 UserDrawPop 弹框
    private void showUserDraw() {
        // dismissOnTouchOutside(false) means a tap outside the dialog does not close it.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .asCustom(new UserDrawPop(mContext))
                .show();
    }

    /**
     * Routes header and counter clicks by view id. The grade rule entry goes through the
     * presenter, and its answer comes back in getGradeRuleSuccess or getGradeRuleFailed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.person_info_include_layout:
                //个人信息页面
                readyGo(PersonInfomationActivity.class);
                break;
            case R.id.mine_article_linear:
                //我的文章
                readyGo(MineArticleActivity.class);
                break;
            case R.id.mine_care_linear:
                //我的关注
                readyGo(MineCareActivity.class);
                break;
            case R.id.mine_points_linear:
                //我的积分
                readyGo(MinePointsActivity.class);
                break;
            case R.id.mine_fans_linear:
                //我的粉丝
                readyGo(MineFansActivity.class);
                break;
            case R.id.layout_grade_rule:
                //等级说明
                mPresenter.requestGradeRule();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so the subscriber is dropped before the view's
        // fields go stale.
        EventBus.getDefault().unregister(this);
    }
}
