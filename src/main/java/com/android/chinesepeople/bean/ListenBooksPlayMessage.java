/*
 * Bundles one snapshot of listen-book player state: which channel and program list are loaded, the
 * index and program to play, and progress, position, duration and playback state. Every setter
 * returns this, so a sender fills a message in one chain and the receiver reads it through the
 * getters. Nothing here keeps the fields consistent with each other, such as currentIndex against
 * the list size or progress against position and duration. toString prints only the list's size,
 * which keeps the output short.
 */
package com.android.chinesepeople.bean;

import fm.qingting.player.controller.PlaybackState;
import fm.qingting.qtsdk.entity.ChannelProgram;

import java.util.List;

/**
 * 听书播放器界面切换内容包装类
 */

public class ListenBooksPlayMessage {
    /**
     * These five fields are package-private, so classes in this package can read or write them
     * directly and bypass the chained setters.
     */
    int channelId;//节目id
    int currentIndex;//当前播放节目索引
    ListeningBooksChannelDetailBean channelDetailData;//节目详情数据
    List<ChannelProgram> channelProgramList;//节目单集数据
    ChannelProgram channelProgram;//要播放的节目
    /**
     * A boxed Integer, so it is null until set, while the long fields start at 0; code that
     * unboxes it to an int must check for null first.
     */
    private Integer progress;//进度条进度
    /**
     * Position and duration share the millisecond unit, so a caller can derive a ratio from them,
     * e.g. 30000 of 120000 ms gives 25.
     */
    private long currentPositionMS;//播放进度值 单位MS
    private long durationMS;//节目总时长 单位MS
    private PlaybackState playbackState;//播放状态

    public int getChannelId() {
        return channelId;
    }

    /**
     * Returns this, so a message can be built as new
     * ListenBooksPlayMessage().setChannelId(7).setCurrentIndex(0) in one expression.
     */
    public ListenBooksPlayMessage setChannelId(int channelId) {
        this.channelId = channelId;
        return this;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public ListenBooksPlayMessage setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public ListeningBooksChannelDetailBean getChannelDetailData() {
        return channelDetailData;
    }

    public ListenBooksPlayMessage setChannelDetailData(ListeningBooksChannelDetailBean channelDetailData) {
        this.channelDetailData = channelDetailData;
        return this;
    }

    public List<ChannelProgram> getChannelProgramList() {
        return channelProgramList;
    }

    public ListenBooksPlayMessage setChannelProgramList(List<ChannelProgram> channelProgramList) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // getChannelProgramList.
        this.channelProgramList = channelProgramList;
        return this;
    }

    public ChannelProgram getChannelProgram() {
        return channelProgram;
    }

    public ListenBooksPlayMessage setChannelProgram(ChannelProgram channelProgram) {
        this.channelProgram = channelProgram;
        return this;
    }

    public Integer getProgress() {
        return progress;
    }

    public ListenBooksPlayMessage setProgress(Integer progress) {
        this.progress = progress;
        return this;
    }

    public long getCurrentPositionMS() {
        return currentPositionMS;
    }

    public ListenBooksPlayMessage setCurrentPositionMS(long currentPositionMS) {
        this.currentPositionMS = currentPositionMS;
        return this;
    }

    public long getDurationMS() {
        return durationMS;
    }

    public ListenBooksPlayMessage setDurationMS(long durationMS) {
        this.durationMS = durationMS;
        return this;
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public ListenBooksPlayMessage setPlaybackState(PlaybackState playbackState) {
        this.playbackState = playbackState;
        return this;
    }

    @Override
    public String toString() {
        // Prints the size of channelProgramList, or null when it is unset, in place of every
        // element, e.g. a list of three programs appears as channelProgramList=3; other objects
        // print through their own toString.
        return "ListenBooksPlayMessage{" +
                "channelId=" + channelId +
                ", currentIndex=" + currentIndex +
                ", channelDetailData=" + channelDetailData +
                ", channelProgramList=" + (channelProgramList == null ? null : channelProgramList.size()) +
                ", channelProgram=" + channelProgram +
                ", progress=" + progress +
                ", currentPositionMS=" + currentPositionMS +
                ", durationMS=" + durationMS +
                ", playbackState=" + playbackState +
                '}';
    }
}
