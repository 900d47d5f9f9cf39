/*
 * Read-only video entry holding a vid, title, cover and play URL, the poster's id, names and
 * portrait, a comment count, a timestamp and an int concern.
 */
package com.android.chinesepeople.bean;

public class TodayMovie {
    private String vid;
    private String title;
    private String cover;
    private String playUrl;
    private String userId;
    private String userName;
    private String nickName;
    private String portrait;
    private int commentNum;
    /**
     * The only field that can change after the entry is filled, through setConcern. It stays 0
     * until it is filled or set.
     */
    private int concern;
    private String timeStamp;

    public String getVid() {
        return vid;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
