/*
 * Holds the text fields of one played item (title, play time, time count, file size, play state)
 * plus a selection flag, all read and written through getters and setters. Every value except the
 * flag is a string, so durations and sizes come back exactly as given and need parsing before any
 * arithmetic.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

/**
 * 已播放item详情信息
 */
public class RadioPlayedItemDetailsBean implements Serializable {


    private String title ;
    private String playTime ;
    private String timeCount ;
    private String fileSize ;
    private String playState ;
    /**
     * It is not a constructor parameter, so it always starts false and changes only through
     * setSelected.
     */
    private boolean isSelected ;

    /**
     * This is the only constructor; it takes five values and leaves isSelected at its default.
     */
    public RadioPlayedItemDetailsBean(String title, String playTime, String timeCount, String fileSize, String playState) {
        this.title = title;
        this.playTime = playTime;
        this.timeCount = timeCount;
        this.fileSize = fileSize;
        this.playState = playState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(String timeCount) {
        this.timeCount = timeCount;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getPlayState() {
        return playState;
    }

    public void setPlayState(String playState) {
        this.playState = playState;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
