/*
 * Stand-in for ShareSDK (MobTech), written for this project: the share and sign-in platforms
 * (WeChat, QQ, Weibo clients and servers) can't be had here. The WeChat platform.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
