package com.android.chinesepeople.bean;

/**
 * Request body deleting a friends' circle post.
 */
public class DeleteDynamicBean {
    private String dtid;
    private String username;

    public void setDtid(String dtid) {
        this.dtid = dtid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
