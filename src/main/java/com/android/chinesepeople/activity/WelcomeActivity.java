package com.android.chinesepeople.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.android.chinesepeople.R;
import com.android.chinesepeople.config.Const;
import com.android.chinesepeople.utils.SPUtils;

/**
 * The launcher. On the first open it hands over to the guide (WelcomeGuideActivity), whose enter
 * button comes back here; later it shows the splash for a moment, then MainActivity.
 */
public class WelcomeActivity extends Activity {
    private static final long SPLASH_MILLIS = 2000;
    private final Handler handler = new Handler();
    private final Runnable openMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((boolean) SPUtils.get(this, Const.FIRST_OPEN, true)) {
            startActivity(new Intent(this, WelcomeGuideActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        handler.postDelayed(openMain, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openMain);
        super.onDestroy();
    }
}
