/*
 * Posts a notification saying a named program is about to start. Tapping it opens
 * BroadMyPlayerActivity with the channel id as the "channelId" extra, and the notification clears
 * itself after the tap.
 */
package com.android.chinesepeople.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.BroadMyPlayerActivity;

/**
 * @describe 通知工具
 */


public class BroadNotificationUtils {


    /**
     *
     * @param context
     * @param notifyId
     * @param reqCode 請求碼
     * @param name
     * @param ChannelId   頻道ID
     */
    public static void notifyOrder(Context context,int notifyId/*通知ID*/, int reqCode, String name, int ChannelId) {


        //获取通知管理
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);

        //2. 通知的内容部分
        builder.setContentTitle(name)
                .setDefaults(Notification.DEFAULT_SOUND)//设置提示音
                .setSmallIcon(R.mipmap.app_icon)
                .setAutoCancel(true)    //当点击后自动清除通知
                .setContentText(String.format("<<%s>>马上就要开始了，点击即可收听...",name));

        // From Android O on, a notification needs a channel; creating one with an existing id does
        // not add a second.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //设置渠道id
            String channelId="AppTestNotificationId";
            String channelName="AppTestNotificationName";
            //设置渠道通知的优先级
            NotificationChannel channel=new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }

        //3. 点击后的前台操作
        Intent intent = new Intent();
        intent.setClass( context.getApplicationContext(), BroadMyPlayerActivity.class);
        intent.putExtra("channelId", ChannelId);
        // FLAG_CANCEL_CURRENT with reqCode replaces an earlier pending intent that has the same
        // request code, so each reqCode carries its latest channelId. A different reqCode keeps
        // its own pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, reqCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pendingIntent);

        //4. 送出通知，移除之前相同通知id的内容
        notificationManager.notify(notifyId, builder.build());
    }
}
