package com.android.chinesepeople.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.chinesepeople.ChinesePeopleApp;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * Shares a link through ShareSDK: with the share sheet, or straight to WeChat (friends or moments)
 * or Weibo. The listener, when there is one, hears how it ended.
 */
public class ShareUtils {

    /** Opens the share sheet for a titled link with its text and, when given, a picture. */
    public static void useDefaultGUI(Context context, String title, String text, String imageUrl, String url,
                                     PlatformActionListener listener) {
        OnekeyShare share = build(title, text, url, imageUrl, listener);
        share.show(context);
    }

    /** Shares to the WeChat platform named (Wechat.NAME or WechatMoments.NAME). */
    public static void shareToWechat(String platform, String title, String text, String url, String imageUrl,
                                     PlatformActionListener listener) {
        OnekeyShare share = build(title, text, url, imageUrl, listener);
        share.setPlatform(platform);
        share.show(ChinesePeopleApp.getInstance());
    }

    /** Shares to Weibo; the link goes at the end of the text. */
    public static void shareToSina(String text, String url, String imageUrl, PlatformActionListener listener) {
        OnekeyShare share = build(null, TextUtils.isEmpty(url) ? text : text + " " + url, url, imageUrl, listener);
        share.setPlatform(SinaWeibo.NAME);
        share.show(ChinesePeopleApp.getInstance());
    }

    private static OnekeyShare build(String title, String text, String url, String imageUrl,
                                     PlatformActionListener listener) {
        OnekeyShare share = new OnekeyShare();
        share.disableSSOWhenAuthorize();
        if (title != null) share.setTitle(title);
        share.setTitleUrl(url);
        share.setText(text);
        share.setUrl(url);
        if (!TextUtils.isEmpty(imageUrl)) share.setImageUrl(imageUrl);
        if (listener != null) share.setCallback(listener);
        return share;
    }
}
