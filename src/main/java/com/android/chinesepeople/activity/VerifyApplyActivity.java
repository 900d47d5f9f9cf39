/*
 * Sends a friend request through the EMClient contact manager. initview reads the target username
 * and a return-route code from the launching intent, and prefills the message box with the current
 * user's nick. It also adds a text action to the title bar. Tapping that action shows a progress
 * dialog, builds a JSON payload, and calls addContact on a worker thread. It then returns to the
 * UI thread to dismiss the dialog, and either navigates back or finishes with an error toast.
 * initData and Success are empty, so the presenter takes no part in sending.
 */
package com.android.chinesepeople.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.VerifyApplyBean;
import com.android.chinesepeople.mvp.contract.VerifyApply_Contract;
import com.android.chinesepeople.mvp.presenter.VerifyApplyPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.maning.library.MClearEditText;

public class VerifyApplyActivity extends BaseActivity<VerifyApply_Contract.View, VerifyApplyPresenter>
        implements VerifyApply_Contract.View {
    /**
     * Each tap on the send action creates a new dialog. The success and failure callbacks both
     * dismiss it on the UI thread.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.verify_content)
    MClearEditText verifyContent;
    private int mFromType = -1;//发送成功后 1 返回通讯录好友列表；2 返回作者信息页

    @Override
    public int initContentView() {
        return R.layout.activity_verify_apply;
    }

    @Override
    public void initData() {

    }

    @Override
    public void Success(String isSuccess) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills titleBar and verifyContent from this activity's layout; both stay null until this
        // call has run.
        ButterKnife.bind(this);
    }

    @Override
    public VerifyApplyPresenter initPresenter() {
        return new VerifyApplyPresenter();
    }

    @Override
    public void initview() {
        Intent intent = getIntent();
        // The username may be absent. FromType falls back to -1, which matches neither navigation
        // branch at the end of a successful send.
        final String toAddUsername = intent.getStringExtra("ToAddUserName");
        mFromType = intent.getIntExtra("FromType", -1);
        // Used only to prefill the message text at the end of initview.
        UserInfo userInfo = SingleInstance.getInstance().getUser();

        titleBar.setImmersive(true);
        titleBar.setTitle("验证申请");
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
        TitleBar.Action titleBarAction = new TitleBar.TextAction("发送") {
            @Override
            public void performAction(View view) {
                progressDialog = new ProgressDialog(mcontext);
                String stri = VerifyApplyActivity.this.getResources().getString(R.string.Is_sending_a_request);
                progressDialog.setMessage(stri);
                // Outside taps do not dismiss the dialog while the request is running.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                // addContact runs off the main thread. The dialog and Toast are touched only
                // through runOnUiThread, because views must be changed on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String s = VerifyApplyActivity.this.getResources().getString(R.string.Add_a_friend);
                            // The current user is read again at send time, so the payload carries
                            // the nick and image URL current when the button is pressed.
                            UserInfo nowUserInfo = SingleInstance.getInstance().getUser();
                            VerifyApplyBean verifyApplyBean = new VerifyApplyBean();
                            verifyApplyBean.setNick(nowUserInfo.getNick());
                            verifyApplyBean.setImageUrl(nowUserInfo.getImageUrl());
                            // Whatever the user left in the box, by default the prefilled
                            // greeting.
                            verifyApplyBean.setContent(verifyContent.getText().toString());
                            Gson gson = new Gson();
                            // Nick, image URL and message are serialized into one JSON string,
                            // which is passed as the request's reason text.
                            String verifyApplyJson = gson.toJson(verifyApplyBean);
                            EMClient.getInstance().contactManager().addContact(toAddUsername, verifyApplyJson);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                    String s1 = getResources().getString(R.string.send_successful);
                                    Toast.makeText(getApplicationContext(), s1, Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent();
                                    // Both branches use CLEAR_TOP with SINGLE_TOP: if the target
                                    // screen is already in the back stack, everything above it,
                                    // this screen included, is removed and the existing instance
                                    // gets the intent. With any other FromType, such as -1, only
                                    // the toast appears and this screen stays open.
                                    if (mFromType == 1) {
                                        intent.setClass(mcontext, ContactListActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivity(intent);
                                    } else if (mFromType == 2) {
                                        intent.setClass(mcontext, WriterInfoActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } catch (final Exception e) {
                            // Any exception thrown while building the payload or sending ends
                            // here. The toast appends the exception message to the failure text,
                            // then the screen closes.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                    String s2 = getResources().getString(R.string.Request_add_buddy_failure);
                                    Toast.makeText(getApplicationContext(), s2 + e.getMessage(), Toast.LENGTH_LONG).show();
                                    VerifyApplyActivity.this.finish();
                                }
                            });
                        }
                    }
                }).start();
            }
        };
        TextView actionTv = (TextView) titleBar.addAction(titleBarAction);
        actionTv.setTextColor(getResources().getColor(R.color.white));
        actionTv.setTextSize(12.0f);
        // Plain concatenation, so a nick "X" gives "我是X".
        verifyContent.setText("我是" + userInfo.getNick());
    }
}
