/*
 * Stand-in for ShareSDK (MobTech), written for this project: the share and sign-in platforms
 * (WeChat, QQ, Weibo clients and servers) can't be had here. The QQ platform.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";
}
