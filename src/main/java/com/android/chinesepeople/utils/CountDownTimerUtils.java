package com.android.chinesepeople.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The wait before a verification code can be asked for again, shown on the button that asks for
 * it: while it runs the button is disabled and shows the seconds left; when it ends the button is
 * enabled again and shows "重新获取" (with resendText) or its former text.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView textView;
    private final boolean resendText;
    private CharSequence formerText;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, boolean resendText) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.resendText = resendText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (formerText == null) formerText = textView.getText();
        textView.setEnabled(false);
        textView.setClickable(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setClickable(true);
        textView.setText(resendText || formerText == null ? "重新获取" : formerText);
        formerText = null;
    }
}
