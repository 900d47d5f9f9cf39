/*
 * Bundles one playback snapshot: the channel detail, the current program item, a progress time, a
 * progress value and the player's PlaybackState from the qingting player library. Each part is set
 * separately and nothing here checks that they agree with one another.
 */
package com.android.chinesepeople.bean;

import fm.qingting.player.controller.PlaybackState;

import java.io.Serializable;

public class BroadPlayMessage implements Serializable {

    private RadioStationDetailBean channelDetail;
    /**
     * Boxed Long and Integer rather than primitives, so these read null until set. Unboxing a null
     * into long or int throws NullPointerException.
     */
    private Long currentProgressTime;
    private BroadProgramBean.BroadProgramItemBean currentProgram;
    private Integer progress;

    public RadioStationDetailBean getChannelDetail() {
        return channelDetail;
    }

    public void setChannelDetail(RadioStationDetailBean channelDetail) {
        this.channelDetail = channelDetail;
    }

    public Long getCurrentProgressTime() {
        return currentProgressTime;
    }

    public void setCurrentProgressTime(Long currentProgressTime) {
        this.currentProgressTime = currentProgressTime;
    }

    public BroadProgramBean.BroadProgramItemBean getCurrentProgram() {
        return currentProgram;
    }

    public void setCurrentProgram(BroadProgramBean.BroadProgramItemBean currentProgram) {
        this.currentProgram = currentProgram;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    /**
     * An ordinary serialized field like the rest. When it is non-null, writing the whole object
     * with Java serialization succeeds only if the PlaybackState value is itself serializable.
     */
    private PlaybackState playbackState;


    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public void setPlaybackState(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

}
