/*
 * Runs the second cancellation screen: it shows the masked phone number passed in the phone extra,
 * asks the presenter to send an SMS code while a countdown runs on the send button, and after a
 * code is entered asks for confirmation in a popup. Confirming sends the phone and code as a JSON
 * string to doCancellate. cancellateSuccess then logs out through DemoHelper, clears the stored
 * user, posts an EventBus message and returns to MainActivity. userInfo and the timer are set in
 * initview, so click handling depends on initview having run.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.CancellateSendMessage_Contract;
import com.android.chinesepeople.mvp.presenter.CancellateSendMessagePresenter;
import com.android.chinesepeople.utils.CountDownTimerUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.hyphenate.EMCallBack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CancellateSendMessageActivity extends BaseActivity<CancellateSendMessage_Contract.View,CancellateSendMessagePresenter> implements CancellateSendMessage_Contract.View {


    TitleBar titleBar;
    TextView hindphone;
    TextView sendMessage;
    RelativeLayout parent_view;
    EditText editext_message;
    /**
     * Built once in initview and reused for every send tap; onDestroy cancels it.
     */
    private CountDownTimerUtils countDownTimerUtils;
    private UserInfo userInfo;
    /**
     * Assigned only when the confirm popup is shown; the popup's button listeners read it when
     * tapped, which is after the assignment.
     */
    private CustomPopWindow customPopWindow;

    @Override
    public int initContentView() {
        return R.layout.activity_cancellate_send_message;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("注销账号");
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

        // getExtras() must be non-null here, so this screen has to be started with the phone
        // extra, as CancellateAccountActivity.onViewClicked does.
        String hindphone1 = getIntent().getExtras().getString("phone");
        hindphone.setText("用" + hindphone1 + " 获取短信验证码");
        userInfo = SingleInstance.getInstance().getUser();
        //倒计时
        countDownTimerUtils = new CountDownTimerUtils(sendMessage, 60000, 1000, false);
    }

    @Override
    protected void onDestroy() {
        // Null only if initview never ran; otherwise a running countdown is cancelled when the
        // screen is destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public CancellateSendMessagePresenter initPresenter() {
        return new CancellateSendMessagePresenter();
    }

    /**
     * Handles clicks for both bound buttons; the binding passes in the tapped view, so its id
     * picks the branch.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.send_message:
                mPresenter.sendMessage(userInfo.getUserId(), userInfo.getToken(),userInfo.getPhoneNum());
                // The countdown starts right after the request is issued, without waiting for
                // getCodeSuccess or getCodeFailed.
                countDownTimerUtils.start();
                break;
            case R.id.next_button:
                final String code = editext_message.getText().toString().trim();
                // Input that is empty after trimming, such as only spaces, stops here with a
                // prompt and no popup.
                if (code.equals("")) {
                    showToast("请填写验证码");
                    return;
                }
                View contentView = LayoutInflater.from(mcontext).inflate(R.layout.secret_agreement_layout, null);
                // handView runs before customPopWindow is assigned below; this works because its
                // listeners only read the field when tapped, and taps are handled after this
                // method returns.
                handView(contentView,code);
                //处理弹窗宽高
                customPopWindow = new CustomPopWindow.PopupWindowBuilder(mcontext)
                        .setView(contentView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOutsideTouchable(true)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_250))
                        .create()
                        .showAtLocation(parent_view, Gravity.CENTER,0,0);
                break;
        }
    }

    /**
     * Fills in the popup's texts and listeners. The view named comfirm carries the decline label
     * and only dismisses the popup, while the view named cancel carries the confirm label and
     * performs the cancellation.
     */
    private void handView(View contentView, final String code) {
        TextView title = (TextView) contentView.findViewById(R.id.title);
        TextView describe = (TextView) contentView.findViewById(R.id.describe);
        TextView comfirm = (TextView) contentView.findViewById(R.id.comfirm);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        title.setText("注销提醒");
        describe.setText("请您确保是本人执行此操作，注销后，您的信息及权益将永久清空，不能恢复。注销及注销后可能产生的纠纷均与本平台无关，且目前不开通同手机号再次注册。");
        comfirm.setText("暂不注销");
        cancel.setText("确认注销");
        //弹窗点击事件
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body is a JSON object with keys phone and VerifyCode; the code is the one
                // captured when the popup opened, so later edits to the input are ignored.
                JSONObject sendcationMessage = new JSONObject();
                try {
                    sendcationMessage.put("phone",userInfo.getPhoneNum());
                    sendcationMessage.put("VerifyCode",code);
                } catch (JSONException e) {
                    // If put fails, the exception is only printed and the request still goes out
                    // with whatever keys were added.
                    e.printStackTrace();
                }
                mPresenter.doCancellate(userInfo.getUserId(),userInfo.getToken(),sendcationMessage.toString());
                customPopWindow.dissmiss();
            }
        });
    }

    @Override
    public void getCodeSuccess(String result) {
        // The result is only logged, because the countdown was already started in onViewClicked.
        LogUtils.i(result);
    }

    @Override
    public void getCodeFailed(String message) {
        showToast(message);
    }

    @Override
    public void cancellateSuccess(String result) {
        showToast(result);
        // Each logout callback is wrapped in runOnUiThread, so the cleanup, toast and activity
        // start run on the main thread whichever thread calls back.
        DemoHelper.getInstance().logout(true,new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The stored user is cleared first, before the EventBus post and the jump
                        // to MainActivity.
                        SingleInstance.getInstance().cleanUserInfo(CancellateSendMessageActivity.this);
                        EventBus.getDefault().post(new MessageWrap().setMessage("account already cancellated!"));
                        Intent intent = new Intent(mcontext,MainActivity.class);
                        intent.putExtra("loginout",true);
                        // If a MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP
                        // finishes the activities above it, such as this screen; MainActivity
                        // receives loginout set to true.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a logout failure only a toast appears, and the stored user and the
                        // screen stay as they are.
                        Toast.makeText(mcontext, "退出失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    @Override
    public void cancellateFailed(String message) {
        showToast(message);
    }
}
