/*
 * Holds seven Strings, each null until its setter runs and returned unchanged, with no parsing or
 * validation.
 */
package com.android.chinesepeople.bean;

public class DynamicCommentListResult {
    private String plid;
    /**
     * dtid has the same name and type as the only field of DynamicCommentListBean, so one value
     * can be copied between the two without conversion.
     */
    private String dtid;
    private String username;
    private String usertx;
    private String usernc;
    /**
     * createtime is kept as a String, so ordering or formatting it is left to whoever reads it.
     */
    private String createtime;
    private String plnr;

    public String getPlid() {
        return plid;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public String getDtid() {
        return dtid;
    }

    public void setDtid(String dtid) {
        this.dtid = dtid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsertx() {
        return usertx;
    }

    public void setUsertx(String usertx) {
        this.usertx = usertx;
    }

    public String getUsernc() {
        return usernc;
    }

    public void setUsernc(String usernc) {
        this.usernc = usernc;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPlnr() {
        return plnr;
    }

    public void setPlnr(String plnr) {
        this.plnr = plnr;
    }
}
