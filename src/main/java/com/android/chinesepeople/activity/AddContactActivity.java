/*
 * Searches for a user to add as a friend. The title bar's find action wraps the typed keyword in a
 * FindGoodFriendBean, serializes it with Gson and sends it to the presenter with the user's id and
 * token. findGoodFriendSuccess shows only the first match, or the empty-state layout when there is
 * none. It styles the indicator by whether the match is the current chat user, already a contact
 * or blacklisted, or new. onViewClicked repeats these checks on the shared userName and opens
 * VerifyApplyActivity only for a new user.
 */
package com.android.chinesepeople.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.FindGoodFriendBean;
import com.android.chinesepeople.bean.FindGoodFriendResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.easeui.widget.EaseAlertDialog;
import com.android.chinesepeople.mvp.contract.AddContact_Contract;
import com.android.chinesepeople.mvp.presenter.AddContactPresenter;
import com.android.chinesepeople.utils.DensityUtils;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class AddContactActivity extends BaseActivity<AddContact_Contract.View, AddContactPresenter> implements AddContact_Contract.View {
    TitleBar titleBar;
    EditText editNote;
    ImageView avatar;
    TextView name;
    TextView indicator;
    RelativeLayout llUser;
    LinearLayout noContentParent;

    /**
     * The first match of the latest non-empty search result; each such result replaces it.
     */
    private FindGoodFriendResult mUserInfo;
    /**
     * Lower-cased username of the current match, compared with the chat client's current user, the
     * contact map and the blacklist. It stays null until a search returns a match.
     */
    private String userName;

    @Override
    public int initContentView() {
        return R.layout.activity_add_contact;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("添加文友");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.0f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // addAction returns a View, which is cast to TextView so its color and size can be set
        // after it is added.
        TextView findTv = (TextView) titleBar.addAction(new TitleBar.TextAction("查找") {
            @Override
            public void performAction(View view) {
                // An empty box stops the search with a hint toast. Text made only of spaces is not
                // empty and is sent as is.
                if (TextUtils.isEmpty(editNote.getText().toString())) {
                    showToast("请输入查找关键字");
                    return;
                }
                UserInfo userInfo = SingleInstance.getInstance().getUser();
                FindGoodFriendBean bean = new FindGoodFriendBean();
                bean.setStr(editNote.getText().toString());

                // The keyword goes to the presenter as the JSON form of the bean, not as a raw
                // string.
                String json = new Gson().toJson(bean);

                mPresenter.requestFindGoodFriend(json, userInfo.getUserId(), userInfo.getToken());
            }
        });
        findTv.setTextColor(getResources().getColor(R.color.white));
        findTv.setTextSize(12);
    }

    @Override
    public void initData() {

    }

    @Override
    public AddContactPresenter initPresenter() {
        return new AddContactPresenter();
    }

    @Override
    public void findGoodFriendSuccess(List<FindGoodFriendResult> list) {
        // A null list leaves the screen untouched, while an empty list switches to the no-content
        // layout.
        if (list != null) {
            if (list.size() > 0) {
                llUser.setVisibility(View.VISIBLE);
                noContentParent.setVisibility(View.GONE);
                // Only the first result is shown, even when several users match.
                mUserInfo = list.get(0);
                LogUtils.e("mUserInfo== " + mUserInfo.toString());
                // Lower-cased before the checks below, so a returned "Alice" is looked up as
                // "alice" in the contact map and the blacklist.
                userName = mUserInfo.getUsername().toLowerCase();
                // Shows the nickname, or the username when the nickname is empty.
                if (TextUtils.isEmpty(mUserInfo.getNickname()))
                    name.setText(mUserInfo.getUsername());
                else
                    name.setText(mUserInfo.getNickname());
                GlideImgManager.loadCircleImage(mcontext, mUserInfo.getImgpath(), avatar);
                // Finding yourself hides the indicator, leaving nothing to tap.
                if (EMClient.getInstance().getCurrentUser().equals(userName)) {
                    indicator.setVisibility(View.GONE);
                } else {
                    // Contacts and blacklisted users both get the gray already-added label, so no
                    // friend request is offered to either.
                    if (DemoHelper.getInstance().getContactList().containsKey(userName)
                            || EMClient.getInstance().contactManager().getBlackListUsernames().contains(userName)) {
                        //如果用户已是你的好友，在通讯录里，点击不做任何操作
                        indicator.setVisibility(View.VISIBLE);
                        indicator.setText("已添加");
                        indicator.setTextColor(getResources().getColor(R.color.gray));
                        // Border with 5dp rounded corners and a 1dp stroke in the label's color,
                        // with dp values converted to pixels by DensityUtils.
                        Drawable drawable = new DrawableCreator.Builder()
                                .setCornersRadius(DensityUtils.dp2px(5))//圆脚
                                .setStrokeColor(getResources().getColor(R.color.gray))//边框颜色
                                .setStrokeWidth(DensityUtils.dp2px(1))//边框宽度
                                .build();
                        indicator.setBackground(drawable);
                    } else {
                        // A new user gets the red add label with a matching red border.
                        indicator.setVisibility(View.VISIBLE);
                        indicator.setText("添加");
                        indicator.setTextColor(getResources().getColor(R.color.red));
                        Drawable drawable = new DrawableCreator.Builder()
                                .setCornersRadius(DensityUtils.dp2px(5))//圆脚
                                .setStrokeColor(getResources().getColor(R.color.red))//边框颜色
                                .setStrokeWidth(DensityUtils.dp2px(1))//边框宽度
                                .build();
                        indicator.setBackground(drawable);
                    }
                }
            } else {
                // No match: hide the user row and show the empty-state layout.
                llUser.setVisibility(View.GONE);
                noContentParent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void findGoodFriendFailed(String msg) {
        showToast(msg);
    }

    /**
     * Runs when the indicator is tapped. For your own username, the tap shows an alert dialog
     * instead of navigating.
     */
    public void onViewClicked() {
        if (EMClient.getInstance().getCurrentUser().equals(userName)) {
            new EaseAlertDialog(this, R.string.not_add_myself).show();
            return;
        }
        // Only users who are neither contacts nor blacklisted lead to VerifyApplyActivity; for
        // anyone else the tap does nothing.
        if (!DemoHelper.getInstance().getContactList().containsKey(userName)
                && !EMClient.getInstance().contactManager().getBlackListUsernames().contains(userName)) {
            Bundle bundle = new Bundle();
            // Passes the lower-cased target username and a FromType of 1 to VerifyApplyActivity.
            bundle.putString("ToAddUserName", userName);
            bundle.putInt("FromType", 1);
            readyGo(VerifyApplyActivity.class, bundle);
        }
    }
}
