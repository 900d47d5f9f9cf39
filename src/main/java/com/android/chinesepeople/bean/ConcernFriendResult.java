/*
 * Carries a followed user's id, user name, nickname, avatar link and an int notify value. Every
 * field but nick has only a getter, so nick is the one value callers can change here.
 */
package com.android.chinesepeople.bean;

/**
 * One followed friend on the attention page.
 */
public class ConcernFriendResult {
    private String userId;
    private String userName;
    private String nick;
    private String imgUrl;
    private int notify;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNotify() {
        return notify;
    }
}
