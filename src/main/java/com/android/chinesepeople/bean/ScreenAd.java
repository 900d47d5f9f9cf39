/*
 * Holds an id, a remark, a splashUrl string, a list of ThreeScrollBean entries and three ints
 * (type, splashDuration, video), each with a plain getter and setter. Nothing ties the fields
 * together: no check keeps splashDuration positive or relates type or video to the other values.
 */
package com.android.chinesepeople.bean;

import java.util.ArrayList;

/**
 * 启动图
 */

public class ScreenAd {

    private String id;
    private String remark;
    private String splashUrl;
    /**
     * The setter stores the given ArrayList reference without copying it, and a null stays null.
     */
    private ArrayList<ThreeScrollBean> picArray;
    private int type;
    /**
     * No unit is fixed here; the int is returned exactly as it was set.
     */
    private int splashDuration;
    private int video;


    public int getSplashDuration() {
        return splashDuration;
    }

    public void setSplashDuration(int splashDuration) {
        this.splashDuration = splashDuration;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public String getSplashUrl() {
        return splashUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSplashUrl(String splashUrl) {
        this.splashUrl = splashUrl;
    }

    public ArrayList<ThreeScrollBean> getPicArray() {
        return picArray;
    }

    public void setPicArray(ArrayList<ThreeScrollBean> picArray) {
        this.picArray = picArray;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
