/*
 * Holds a user's id, IM user name, nickname, full avatar path and thumbnail path. Being
 * Serializable, a whole object can be passed along through Java serialization. userid, nickname
 * and imgpath have setters, while username and thumbimgpath can only be read.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

/**
 * A user found by search, also a judge or friend picked for a vote.
 */
public class FindGoodFriendResult implements Serializable {
    private String userid;
    private String username;
    private String nickname;
    private String imgpath;
    private String thumbimgpath;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getThumbimgpath() {
        return thumbimgpath;
    }
}
