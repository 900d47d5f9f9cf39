/*
 * Stand-in for ShareSDK (MobTech), written for this project: the share and sign-in platforms
 * (WeChat, QQ, Weibo clients and servers) can't be had here. The share sheet: the content is accepted and
 * dropped, and show reports cancelled (onCancel) to the callback, on the main thread. setPlatform
 * names the platform to share to (else the callback gets no platform).
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    /** The SDK's action code for sharing. */
    private static final int ACTION_SHARE = 9;

    private PlatformActionListener callback;
    private String platform;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setImageData(Bitmap image) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final PlatformActionListener listener = callback;
        final Platform target = platform == null ? null : ShareSDK.getPlatform(platform);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onCancel(target, ACTION_SHARE));
        }
    }
}
