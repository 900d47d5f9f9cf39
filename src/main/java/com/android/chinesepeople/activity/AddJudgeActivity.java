/*
 * Searches for a user by phone number so the caller can add that user as a judge. The search
 * button rejects the current user's own number and badly formed numbers, then sends {"str": phone}
 * to the presenter with the user id and token. findGoodFriendSuccess shows the first match and
 * copies its id, display name and image into find. Tapping the indicator returns find to the
 * caller with RESULT_OK and closes the screen.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.FindGoodFriendResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.AddJudge_Contract;
import com.android.chinesepeople.mvp.presenter.AddJudgePresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.ToolUtil;
import com.android.chinesepeople.weight.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddJudgeActivity extends BaseActivity<AddJudge_Contract.View, AddJudgePresenter> implements AddJudge_Contract.View {

    TitleBar               titleBar;
    ImageView              avatar;
    TextView               name;
    EditText               inputPhone;
    RelativeLayout         ll_user;
    /**
     * Holds the match to return; it stays null until a search succeeds, so tapping the indicator
     * earlier returns a null "friend" extra.
     */
    private FindGoodFriendResult find;
    private UserInfo userInfo;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("添加评委");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The logged-in user is read once here; it is used to block adding oneself and to
        // authorise the search.
        userInfo = SingleInstance.getInstance().getUser();
    }

    @Override
    public void initData() {

    }

    @Override
    public AddJudgePresenter initPresenter() {
        return new AddJudgePresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_judge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the bound fields are only filled from that point
        // on.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                String phone = inputPhone.getText().toString().trim();
                // The own-number check runs before the format check, so one's own number is
                // rejected even when it is well formed.
                if (phone.equals(userInfo.getPhoneNum())) {
                    showToast("不可以添加自己作评委");
                    return;
                }
                if(ToolUtil.isPhone(phone)){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("str", phone);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), jsonObject.toString());
                }else{
                    showToast("手机号码格式不正确");
                }
                break;
            case R.id.indicator:
                Intent intent=new Intent();
                // The result intent carries the chosen user under "friend", for the caller to read
                // in its own onActivityResult.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("friend",find);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void findGoodFriendSuccess(List<FindGoodFriendResult> findGoodFriendResults) {
        // A null or empty result leaves the previous display and the previous find unchanged.
        if(findGoodFriendResults!=null&&findGoodFriendResults.size()>0){
            ll_user.setVisibility(View.VISIBLE);
            // Shows the nickname, or the username when the nickname is empty.
            if (TextUtils.isEmpty(findGoodFriendResults.get(0).getNickname())) {
                name.setText(findGoodFriendResults.get(0).getUsername());
            } else {
                name.setText(findGoodFriendResults.get(0).getNickname());
            }
            LogUtils.e("ADDFriend Username:"+findGoodFriendResults.get(0).getUsername());
            LogUtils.e("ADDFriend Nickname:"+findGoodFriendResults.get(0).getNickname());
            LogUtils.e("ADDFriend Imgpath:"+findGoodFriendResults.get(0).getImgpath());
            LogUtils.e("ADDFriend Thumbimgpath:"+findGoodFriendResults.get(0).getThumbimgpath());
            GlideImgManager.loadCircleImage(mcontext, findGoodFriendResults.get(0).getImgpath(), avatar);
            // find is a fresh object holding only the user id, the shown name (stored as nickname)
            // and the image path, not the whole search result.
            find = new FindGoodFriendResult();
            find.setUserid(findGoodFriendResults.get(0).getUserid());
            if (TextUtils.isEmpty(findGoodFriendResults.get(0).getNickname())) {
                find.setNickname(findGoodFriendResults.get(0).getUsername());
            } else {
                find.setNickname(findGoodFriendResults.get(0).getNickname());
            }
            find.setImgpath(findGoodFriendResults.get(0).getImgpath());
        }
    }

    @Override
    public void findGoodFriendFailed(String errorMsg) {
        showToast(errorMsg);
    }
}
