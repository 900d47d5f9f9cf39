/*
 * Logs each wired-headset plug broadcast, showing whether a headset is connected and whether it
 * has a microphone, as read from the broadcast's int extras.
 */
package com.android.chinesepeople.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;

/**
 * 插入耳机的监听广播类
 */

public class HeadsetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //当有线耳机插入手机会发送此广播
        //无线耳机不会收到此广播
        boolean hasHeadset = intent.getIntExtra("state", 0) != 0 ? true : false;
        intent.getStringExtra("name");
        // Any non-zero value counts as true; a missing extra defaults to 0 and reads as false.
        boolean hasMicrophone = intent.getIntExtra("microphone", 0) != 0 ? true : false;

        EMLog.d("HeadsetReceiver", String.format("耳机插入: %b, 有麦克风: %b", hasHeadset, hasMicrophone));
    }
}
