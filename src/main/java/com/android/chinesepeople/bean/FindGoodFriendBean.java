package com.android.chinesepeople.bean;

/**
 * Request body searching users by a name or number.
 */
public class FindGoodFriendBean {
    private String str;

    public void setStr(String str) {
        this.str = str;
    }
}
