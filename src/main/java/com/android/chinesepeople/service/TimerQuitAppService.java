/*
 * Quits the app after a countdown. `startService` puts a duration in milliseconds under "time",
 * and `onStartCommand` hands it to `timerTask`. `timerTask` cancels any running timer and, unless
 * the value is -1, starts a `CountDownTimer` that ticks once a second. Each tick saves the
 * remaining time through `QTSPUtils` and posts a `MessageWrap` on `EventBus` so listeners can show
 * it. On finish it calls `QTSPUtils.release` and opens `MainActivity` in a new task. At most one
 * timer is live per service instance, and `onDestroy` cancels it.
 */
package com.android.chinesepeople.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.utils.QTSPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 定时退出应用的服务类
 */
public class TimerQuitAppService extends Service {
    public TimerQuitAppService() {
        Log.d(TAG, "TimerQuitAppService: Constructor");

    }

    public static final String TAG = "TimerQuitAppService";
    CountDownTimer timer;
    private Context mContext;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, and then nothing is
        // scheduled.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // A bundle without "time" reads as 0, giving a countdown that finishes almost at
                // once.
                long time = extras.getLong("time");
                Log.e(TAG, "time==" + time);
                Log.e(TAG, "onStartCommand: onStartCommand");

                mContext = getApplicationContext();

                timerTask(time);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 开始倒计时
     *
     * @param time 倒计时时长(毫秒), -1 表示只取消
     */
    private void timerTask(long time) {

        // Cancelling first makes a repeated start replace the countdown rather than run two timers
        // side by side.
        if (timer != null) {
            timer.cancel();
        }
        if (time == -1) {
            return;
        }
        // The second argument is the tick interval in milliseconds. For example, 60000 gives
        // roughly sixty ticks before `onFinish`.
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59500 ms is logged as 59 seconds.
                Log.e(TAG, "还剩" + millisUntilFinished / 1000 + "秒");

                QTSPUtils.setTimerQuitAppTime(millisUntilFinished);

                MessageWrap messageWrap = new MessageWrap();
                messageWrap.setTime(millisUntilFinished);

                EventBus.getDefault().post(messageWrap);
            }

            @Override
            public void onFinish() {

                QTSPUtils.release();

                Intent mainActivityIntent = new Intent(TimerQuitAppService.this, MainActivity.class);
                // `FLAG_ACTIVITY_NEW_TASK` is required because the activity is started from a
                // service context rather than from an activity.
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainActivityIntent);
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * `time` is in milliseconds, and -1 only cancels a running countdown.
     */
    public static void startService(Context context, long time) {
        Intent intent = new Intent(context, TimerQuitAppService.class);
        Bundle bundle = new Bundle();
        //时间: 单位:毫秒
        bundle.putLong("time", time);
        intent.putExtras(bundle);
        context.startService(intent);
    }


}
