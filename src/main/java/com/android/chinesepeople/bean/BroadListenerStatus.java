package com.android.chinesepeople.bean;

/**
 * Each constant maps to a label in getBroadListenerStatusStr; add a case there for any new one.
 */
public enum BroadListenerStatus {
    HuiTing,//回听
    ZhiBo,//直播
    YuYue,//预约
    ReadyYuYue//已预约
}
