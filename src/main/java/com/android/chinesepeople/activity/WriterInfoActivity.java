/*
 * Shows one author's profile. initview reads the author's id, names, avatar path, follow state and
 * list position from the launching intent, then sets up the title, avatar, buttons and three tabs.
 * Each onResume asks the presenter for up to four impression tags. Presenter callbacks then update
 * the tags, the friend button (process) or the follow button (careSuccess). Leaving through the
 * title bar or the back key hands position and the current concern back to the caller with
 * RESULT_OK, so the caller can update the matching row.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ImpressionBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.WriterInfoBean;
import com.android.chinesepeople.easeui.widget.EaseAlertDialog;
import com.android.chinesepeople.fragments.WriterCareFragment;
import com.android.chinesepeople.fragments.WriterInfoFragment;
import com.android.chinesepeople.fragments.WriterPushArticleFragment;
import com.android.chinesepeople.mvp.contract.WriterInfoActivity_Contract;
import com.android.chinesepeople.mvp.presenter.WriterInfoActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.hyphenate.chat.EMClient;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * 作者信息界面
 */
public class WriterInfoActivity extends BaseActivity<WriterInfoActivity_Contract.View, WriterInfoActivityPresenter> implements WriterInfoActivity_Contract.View, WriterInfoFragment.FragmentListterner {

    TitleBar titleBar;
    ImageView writer_image;
    TextView tvImpression1;
    TextView tvImpression2;
    TextView tvImpression3;
    TextView tvImpression4;
    private QBadgeView qBadgeView1;
    private QBadgeView qBadgeView2;
    private QBadgeView qBadgeView3;
    private QBadgeView qBadgeView4;
    TextView addFriend;
    Button care_her;
    SlidingTabLayout stl;
    ViewPager mViewpager;
    /**
     * Tab titles are paired by index with mFragments: info, articles, then followed users.
     */
    private String[] mTitle = {"个人信息", "TA的文章", "关注的人"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public String authorUserId;
    public String authorUserName;
    public String authorNickname;
    /**
     * The logged-in user, set in initview and read by click for its token and user id.
     */
    public UserInfo userInfo;

    private String headPath;
    /**
     * 0 means not following; any other value is shown as following. careSuccess flips it, and it
     * is returned to the caller on exit.
     */
    private int concern;
    /**
     * Not used on this screen; it is only echoed back in the result intent so the caller knows
     * which item was opened.
     */
    private int position;
    /**
     * Stays "" when both names are empty; it is also passed to AddImpressionActivity as the
     * nickname.
     */
    private String titleName = "";

    @Override
    public int initContentView() {
        return R.layout.activity_writer_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        Bundle bundle = getIntent().getExtras();
        authorUserId = bundle.getString("id");
        authorUserName = bundle.getString("AuthorUserName");
        authorNickname = bundle.getString("nickname");
        headPath = bundle.getString("headpath");
        // getInt gives 0 when a key is absent, so a missing "concern" shows the "关注" (follow)
        // style.
        concern = bundle.getInt("concern");
        position = bundle.getInt("position");
        // Nickname takes priority. For example, nickname "" and user name "abc" gives the title
        // "abc".
        if (!TextUtils.isEmpty(authorNickname)) {
            titleName = authorNickname;
        } else if (!TextUtils.isEmpty(authorUserName)) {
            titleName = authorUserName;
        }
        titleBar.setTitle(titleName);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        // Same result as onKeyDown, so both exit paths report position and concern to the caller.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("concern", concern);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        GlideImgManager.loadCircleImage(mcontext, headPath, writer_image);

        userInfo = SingleInstance.getInstance().getUser();
        // Viewing your own profile hides both buttons. If the logged-in user id is empty, the
        // buttons are always shown.
        if (!TextUtils.isEmpty(userInfo.getUserId()) && userInfo.getUserId().equals(authorUserId)) {
            addFriend.setVisibility(View.GONE);
            care_her.setVisibility(View.GONE);
        } else {
            addFriend.setVisibility(View.VISIBLE);
            care_her.setVisibility(View.VISIBLE);
        }

        // Sets the initial style from concern, using the same two styles careSuccess switches
        // between.
        if (concern == 0) {
            care_her.setText("关注");
            care_her.setBackgroundResource(R.drawable.attention_btn_normal_shape);
            care_her.setTextColor(Color.parseColor("#E44036"));
        } else {
            care_her.setText("已关注");
            care_her.setBackgroundResource(R.drawable.attention_btn_pressed_shape);
            care_her.setTextColor(Color.WHITE);
        }

        // The add order must match mTitle, because the tab layout pairs titles and fragments by
        // index.
        mFragments.add(new WriterInfoFragment());
        mFragments.add(new WriterPushArticleFragment());
        mFragments.add(new WriterCareFragment());
        stl.setViewPager(mViewpager, mTitle, (FragmentActivity) mcontext, mFragments);
    }

    @Override
    public void process(WriterInfoBean bean) {
        // 0 makes the button an active "add friend" button and 1 a disabled "already friends"
        // label. Any other value leaves the button as it was.
        if (bean.getIsFriend() == 0) {
            addFriend.setText("添加好友");
            addFriend.setBackgroundResource(R.drawable.attention_btn_normal_shape);
            addFriend.setTextColor(Color.parseColor("#E44036"));
            addFriend.setClickable(true);
        } else if (bean.getIsFriend() == 1) {
            addFriend.setText("已是好友");
            addFriend.setBackgroundResource(R.drawable.attention_btn_pressed_shape);
            addFriend.setTextColor(Color.WHITE);
            addFriend.setClickable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so tags are reloaded after returning from AddImpressionActivity.
        // The JSON body asks for num "4", which matches the four tag views.
        Map map = new HashMap();
        map.put("user_id", authorUserId);
        map.put("num", "4");
        mPresenter.getImpression(GsonUtils.GsonString(map));
    }

    @Override
    public WriterInfoActivityPresenter initPresenter() {
        return new WriterInfoActivityPresenter();
    }

    @Override

    public void careSuccess(String s) {
        // Toggles from the local concern value rather than from s. This relies on click having
        // sent action 1 when concern was 0 and action 0 otherwise.
        if (concern == 0) {
            care_her.setText("已关注");
            care_her.setBackgroundResource(R.drawable.attention_btn_pressed_shape);
            care_her.setTextColor(Color.WHITE);
            concern = 1;
        } else {
            care_her.setText("关注");
            care_her.setBackgroundResource(R.drawable.attention_btn_normal_shape);
            care_her.setTextColor(Color.parseColor("#E44036"));
            concern = 0;
        }
    }

    @Override
    public void careFailed(String s) {
        showToast(s);
    }

    @Override
    public void getImpressionSuccess(List<ImpressionBean> beanList) {
        // Fills at most four tags in list order. Items past index 3 are ignored, and views with no
        // item keep their earlier content. For example, two items update tags 1 and 2 only. Each
        // badge is created and bound once, so later resumes reuse it instead of binding another.
        if (beanList.size() >= 1) {
            ImpressionBean impressionBean1 = beanList.get(0);
            if (qBadgeView1 == null) {
                qBadgeView1 = new QBadgeView(mcontext);
                qBadgeView1.bindTarget(tvImpression1);
            }
            qBadgeView1.setBadgeNumber(impressionBean1.getCountNum());
            qBadgeView1.setBadgeTextSize(7, true);
            tvImpression1.setText(impressionBean1.getContent());
            AddImpressionActivity.setViewBackground(tvImpression1, impressionBean1.getColorCode());
        }
        if (beanList.size() >= 2) {
            ImpressionBean impressionBean2 = beanList.get(1);
            if (qBadgeView2 == null) {
                qBadgeView2 = new QBadgeView(mcontext);
                qBadgeView2.bindTarget(tvImpression2);
            }
            qBadgeView2.setBadgeNumber(impressionBean2.getCountNum());
            qBadgeView2.setBadgeTextSize(7, true);
            tvImpression2.setText(impressionBean2.getContent());
            AddImpressionActivity.setViewBackground(tvImpression2, impressionBean2.getColorCode());
        }
        if (beanList.size() >= 3) {
            ImpressionBean impressionBean3 = beanList.get(2);
            if (qBadgeView3 == null) {
                qBadgeView3 = new QBadgeView(mcontext);
                qBadgeView3.bindTarget(tvImpression3);
            }
            qBadgeView3.setBadgeNumber(impressionBean3.getCountNum());
            qBadgeView3.setBadgeTextSize(7, true);
            tvImpression3.setText(impressionBean3.getContent());
            AddImpressionActivity.setViewBackground(tvImpression3, impressionBean3.getColorCode());
        }
        if (beanList.size() >= 4) {
            ImpressionBean impressionBean4 = beanList.get(3);
            if (qBadgeView4 == null) {
                qBadgeView4 = new QBadgeView(mcontext);
                qBadgeView4.bindTarget(tvImpression4);
            }
            qBadgeView4.setBadgeNumber(impressionBean4.getCountNum());
            qBadgeView4.setBadgeTextSize(7, true);
            tvImpression4.setText(impressionBean4.getContent());
            AddImpressionActivity.setViewBackground(tvImpression4, impressionBean4.getColorCode());
        }
    }

    @Override
    public void getImpressionFailed(String s) {
        ToastUtils.showShortToast(mcontext, s);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_friend:
                // A non-empty token is treated as logged in; otherwise checkEnvironment is called
                // instead. Both dialog checks use authorUserName, not authorUserId, and return
                // early, so the verify screen opens only for a non-contact who is not blacklisted.
                if (!TextUtils.isEmpty(userInfo.getToken())) {
                    if (DemoHelper.getInstance().getContactList().containsKey(authorUserName)) {
                        new EaseAlertDialog(this, R.string.This_user_is_already_your_friend).show();
                        return;
                    }
                    if (EMClient.getInstance().contactManager().getBlackListUsernames().contains(authorUserName)) {
                        new EaseAlertDialog(this, "你已经把对方列入黑名单").show();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("ToAddUserName", authorUserName);
                    bundle.putInt("FromType", 2);
                    readyGo(VerifyApplyActivity.class, bundle);
                } else {
                    JverificateUtils.checkEnvironment(mcontext);
                }
                break;
            case R.id.care_her:
                if (!TextUtils.isEmpty(userInfo.getToken())) {
                    // Action 1 follows and 0 unfollows; the button changes only when careSuccess
                    // is called back.
                    if (concern == 0) {//关注
                        mPresenter.careWriter(userInfo.getUserId(), userInfo.getToken(), authorUserId, 1);
                    } else {//取消关注
                        mPresenter.careWriter(userInfo.getUserId(), userInfo.getToken(), authorUserId, 0);
                    }
                } else {
                    JverificateUtils.checkEnvironment(mcontext);
                }
                break;
            // Unlike the other two cases, this one needs no login token.
            case R.id.tv_more:
                Bundle bundle = new Bundle();
                bundle.putString("opUserId", authorUserId);
                bundle.putString("nickName", titleName);
                bundle.putString("headPath", headPath);
                readyGo(AddImpressionActivity.class, bundle);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key after setting the same result as the title-bar back button; other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("concern", concern);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
