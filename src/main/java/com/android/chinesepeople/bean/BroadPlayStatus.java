package com.android.chinesepeople.bean;

/**
 * New program items start as STOP. Only STOP and PLAYING exist.
 */
public enum BroadPlayStatus {
    STOP,//停止
    PLAYING//播放中
}
