/*
 * Stand-in for ShareSDK (MobTech), written for this project: the share and sign-in platforms
 * (WeChat, QQ, Weibo clients and servers) can't be had here. Result of a platform action (always onCancel here).
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
