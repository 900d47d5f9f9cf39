package com.android.chinesepeople.bean;

/**
 * Request body for a page of the friends' circle.
 */
public class FriendsDynamicBean {
    private String userid;
    private String username;
    private String pageIndex;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
