/*
 * Holds one live item's cover, int state, time text, host avatar link, name and description. Every
 * field has both a getter and a setter, so an item can be built by hand as well as read.
 */
package com.android.chinesepeople.bean;

public class LiveItemBean {
    private String cover;
    /**
     * A plain int; the class itself gives its values no meaning and checks no range.
     */
    private int state;
    /**
     * Kept as text and not parsed here.
     */
    private String liveTime;
    private String headUrl;
    private String liveName;
    private String describe;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
