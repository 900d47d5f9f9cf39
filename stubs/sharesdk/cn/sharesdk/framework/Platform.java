/*
 * Stand-in for ShareSDK (MobTech), written for this project: the share and sign-in platforms
 * (WeChat, QQ, Weibo clients and servers) can't be had here. A platform: no client is installed and
 * no account is authorised; asking for the user reports cancelled (onCancel) to the listener, on
 * the main thread.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    /** The SDK's action code for fetching the user. */
    private static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform() {
    }

    public PlatformDb getDb() {
        return db;
    }

    public int getSortId() {
        return 0;
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        final PlatformActionListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onCancel(this, ACTION_USER_INFOR));
        }
    }
}
