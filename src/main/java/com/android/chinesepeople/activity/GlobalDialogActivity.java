/*
 * Shows a dialog-styled screen whose message text comes from the "MSG" intent extra and closes
 * when the cancel button is tapped.
 */
package com.android.chinesepeople.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;

public class GlobalDialogActivity extends Activity {
    private TextView globalDialogTitle;
    private TextView globalDialogMsg;
    private TextView cancelBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_dialog);

        globalDialogTitle = (TextView) findViewById(R.id.global_dialog_title);
        globalDialogMsg = (TextView) findViewById(R.id.global_dialog_msg);
        // A missing "MSG" extra gives null here, and the message view then shows no text.
        globalDialogMsg.setText(getIntent().getStringExtra("MSG"));
        cancelBtn = (TextView) findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
