/*
 * Holds one listed user's id, user name, nickname, avatar link, int notify and time text, all
 * readable only. Its fields match MineCareListResult's exactly.
 */
package com.android.chinesepeople.bean;

public class MineFansListResult {
    private String userId;
    private String userName;
    private String nick;
    private String imgUrl;
    private int notify;
    private String time;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNick() {
        return nick;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNotify() {
        return notify;
    }

    public String getTime() {
        return time;
    }
}
