/*
 * Gives the app one shared manager that supplies a QTPlayer by binding MyQTService through the
 * SDK's context. obtainPlayer reports a cached player at once, or else stores the callback and
 * starts a bind. The inner connection fills the cache when the binder arrives, clears it on
 * disconnect and notifies the stored callback. unbindService drops both the binding and the cache,
 * so the next obtainPlayer binds again.
 */
package com.android.chinesepeople.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import fm.qingting.qtsdk.QTException
import fm.qingting.qtsdk.QTSDK
import fm.qingting.qtsdk.player.QTPlayer

/**
 * 播放器类管理器
 */
class MyQTPlayerManager private constructor(){

    companion object {
       /**
        * Created lazily by this getter on first read, so after the first access it always holds
        * the same manager.
        */
       private var instance: MyQTPlayerManager? = null
            @JvmName("instanceOrCreate") get() {
                if (field == null) {
                    synchronized(MyQTPlayerManager::class.java) {
                        // The second check inside the lock stops two threads that both saw null
                        // from each creating a manager.
                        if (field == null) {
                            field = MyQTPlayerManager()
                        }
                    }
                }
                return field
            }

        @JvmStatic fun  getInstance(): MyQTPlayerManager? {
            // Reading the property runs the getter above, so the first call here creates the
            // manager.
            return MyQTPlayerManager.instance
        }
    }

    /**
     * Null until the service connects, and again after unbindService or an unexpected disconnect.
     */
    private var mQTPlayer: QTPlayer? = null
    private val connection = QTPlayerServiceConnection()
    private var callback: Connect2PlayerCallback? = null
    /**
     * 解绑播放服务
     */
    fun unbindService(){
        val context = QTSDK.getContext()
        context?.run {
            // The cache is cleared by hand because Android does not call onServiceDisconnected for
            // a deliberate unbind.
            context.unbindService(connection)
            mQTPlayer = null
        }
    }
    /**
     * 已有播放器时直接回调，否则绑定播放服务；QTSDK未初始化时回调onFair
     */
    fun obtainPlayer(callback: Connect2PlayerCallback?){
        if (mQTPlayer == null) {
            val context = QTSDK.getContext()
            context?.run {
                // The callback is stored only when a bind starts, so connection events reach the
                // callback from the call that last started one.
                this@MyQTPlayerManager.callback = callback
                val intent = Intent(this, MyQTService::class.java)
                bindService(intent, connection, Context.BIND_AUTO_CREATE)
            } ?: run {
                callback?.onFair(QTException("QTSDK未初始化", 30002))
            }
        }else{
            callback?.onConnected(mQTPlayer!!)
        }
    }

    inner class QTPlayerServiceConnection: ServiceConnection{
        override fun onServiceConnected(name: ComponentName, service: IBinder){
            // The binder from MyQTService.onBind must be a QTPlayer, or this cast throws
            // ClassCastException.
            mQTPlayer = service as QTPlayer
            callback?.onConnected(mQTPlayer!!)
        }

        override fun onBindingDied(name: ComponentName){
        }
        override fun onServiceDisconnected(name: ComponentName){
            mQTPlayer = null
            callback?.onDisconnected()
        }
    }

    interface Connect2PlayerCallback{
        fun onConnected(qtPlayer: QTPlayer)
        fun onDisconnected()
        fun onFair(exception: QTException)
    }
}
