/*
 * Edits one profile text field. edit_type 1 titles the screen 昵称 and sends update type 2, and
 * edit_type 2 titles it 个性签名 and sends type 3. The "完成" title action compares the trimmed input
 * with the original "text" extra and, if they differ, sends the new content as JSON with the user
 * id and token through the presenter. On success the trimmed text is returned as "edit_text" with
 * RESULT_OK.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UpdateUserInfoBean;
import com.android.chinesepeople.mvp.contract.EditUserInfo_Contract;
import com.android.chinesepeople.mvp.presenter.EditUserInfoPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.maning.library.MClearEditText;

/*
  *修改用户资料
 */
public class EditUserInfoActivity extends BaseActivity<EditUserInfo_Contract.View, EditUserInfoPresenter> implements EditUserInfo_Contract.View {

    /**
     * Expected to be 1 or 2; any other value leaves both the title and the request type unset.
     */
    private int edit_type;
    TitleBar titleBar;
    MClearEditText mClearEditText;


    @Override
    public int initContentView() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        // Final so the title action's anonymous class can read the original "text" extra.
        final Bundle bundle = this.getIntent().getExtras();
        edit_type = bundle.getInt("edit_type");
        if (edit_type == 1) {
            titleBar.setTitle("昵称");
        } else if (edit_type == 2) {
            titleBar.setTitle("个性签名");
        }
        // A missing original text is shown as an empty field.
        mClearEditText.setText(bundle.getString("text") != null ? bundle.getString("text") : "");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.0F);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = (TextView) titleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                // The trimmed input is compared with the untrimmed original. Example: original
                // "abc" and input " abc " count as unchanged. If the original is null, equals is
                // false, so any input, even empty, is sent.
                if (mClearEditText.getText().toString().trim().equals(bundle.getString("text"))) {
                    showToast("无修改的内容");
                } else {
                    UpdateUserInfoBean updateUserInfoBean = new UpdateUserInfoBean();
                    if (edit_type == 1) {
                        updateUserInfoBean.setType(2);
                    } else if (edit_type == 2) {
                        updateUserInfoBean.setType(3);
                    }
                    // The same trimmed value is what UpdateUserInfoSuccess later returns.
                    updateUserInfoBean.setNewContent(mClearEditText.getText().toString().trim());
                    String json = new Gson().toJson(updateUserInfoBean).toString();
                    mPresenter.requestUpdateUserInfo(json,
                            SingleInstance.getInstance().getUserId(EditUserInfoActivity.this),
                            SingleInstance.getInstance().getToken(EditUserInfoActivity.this));
                }
            }
        });
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(13);
    }

    @Override
    public void initData() {

    }


    @Override
    public EditUserInfoPresenter initPresenter() {
        return new EditUserInfoPresenter();
    }

    @Override
    public void UpdateUserInfoSuccess() {
        Intent getDataIntent = new Intent();
        // Read from the field again at success time, so it matches what was sent only if the text
        // was not edited in between.
        getDataIntent.putExtra("edit_text", mClearEditText.getText().toString().trim());
        this.setResult(RESULT_OK, getDataIntent);
        this.finish();
    }

    @Override
    public void UpdateUserInfoFailed(String msg) {
        // The presenter's message is appended to a fixed prefix.
        showToast("修改失败," + msg);
    }


}
