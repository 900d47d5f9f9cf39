/*
 * Read-only user match of a username, a nickname and an image path. It has no setters, so
 * reflection fills it.
 */
package com.android.chinesepeople.bean;

public class UserFilterResult {
    private String username;
    private String nickname;
    private String imgpath;

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImgpath() {
        return imgpath;
    }
}
