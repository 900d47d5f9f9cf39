/*
 * A service that owns the player binder and keeps a foreground notification while clients are
 * bound. onCreate calls f.a(true) and builds the binder. onBind sets up the notification channel
 * on Android O and later, posts a notification that opens BroadMyPlayerActivity, enters the
 * foreground and returns the binder. onUnbind leaves the foreground, and onDestroy calls
 * f.a(false) and releases the binder.
 */
package com.android.chinesepeople.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.support.v4.app.NotificationCompat
import android.util.Log

import com.android.chinesepeople.activity.BroadMyPlayerActivity

import fm.qingting.open.player.d
import fm.qingting.open.player.f

/**
 * 前台Service
 */
class MyQTService : Service() {
    companion object {
        const val CHANNEL_DEFAULT_IMPORTANCE = "com.android.chinesepeople.utils"
    }

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null for any onBind in between.
     */
    private var playerBinder: d? = null
    override fun onCreate() {
        super.onCreate()
        f.a(true)
        playerBinder = d(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Notification channels exist only from API 26, and NotificationCompat ignores the channel
        // id on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel("CHANNEL_ONE_ID", "CHANNEL_ONE_ID",
                    NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        val it = Intent(this,BroadMyPlayerActivity::class.java)
        //频道ID
        it.putExtra("channelId", BroadPlayUtils.getInstance().channelId ?: 0)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a tap
        // opens the channel set at the latest bind.
        val pi = PendingIntent.getActivity(this, 0,
            it, PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(this,
            "CHANNEL_ONE_ID")
            .setContentTitle("")
            .setContentText("")
            .setContentIntent(pi)
            .setTicker("")
            .build()
        // The fixed id 10001 means a later bind replaces this notification instead of adding a
        // second one.
        startForeground(10001, notification)
        return playerBinder!!
    }

    override fun onUnbind(intent: Intent?): Boolean {
        stopForeground(true)
        Log.i("DD", "=======onUnbind=======")
        // Returning false means onRebind is not requested when clients bind again.
        return false
    }

    override fun onDestroy() {
        Log.i("DD", "=======onDestroy=======")
        stopForeground(true)
        f.a(false)
        playerBinder?.release()
        playerBinder = null
    }

}
