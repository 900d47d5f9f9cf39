/*
 * Write-only holder of a dtid, a user id and a user name. It has no getters, so only direct field
 * reads see these values.
 */
package com.android.chinesepeople.bean;

public class PraiseDynamicBean {
    private String dtid;
    private String userid;
    private String username;

    public void setDtid(String dtid) {
        this.dtid = dtid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
