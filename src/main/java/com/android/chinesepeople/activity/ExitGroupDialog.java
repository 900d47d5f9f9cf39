/*
 * Shows an action-sheet screen that asks whether to leave a group, with a default hint or the text
 * from the "deleteToast" extra. logout returns RESULT_OK to the caller; cancel, or any touch that
 * reaches the activity itself, closes it without setting a result.
 */
package com.android.chinesepeople.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.EaseBaseActivity;

public class ExitGroupDialog extends EaseBaseActivity {
    @Override
    public void initview() {
        TextView textView = (TextView) findViewById(R.id.tv_text);
        Button exitButton = (Button) findViewById(R.id.btn_exit);
        textView.setText(R.string.exit_group_hint);
        String exitTip = getIntent().getStringExtra("deleteToast");
        // The extra replaces the default hint only when present.
        if(exitTip != null) {
            textView.setText(exitTip);
        }
        exitButton.setText(R.string.exit_group);
    }

    @Override
    public void initData() {

    }

    @Override
    public int initContentView() {
        return R.layout.em_logout_actionsheet;
    }

	public void logout(View view) {
        // RESULT_OK is set before finish so the caller's result handler sees the confirmation.
        setResult(RESULT_OK);
        finish();
	}

    public void cancel(View view) {
        finish();
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    finish();
	    return true;
	}
}
