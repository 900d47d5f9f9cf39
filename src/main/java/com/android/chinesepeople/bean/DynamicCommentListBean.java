/*
 * Carries a single dtid String, null until setDtid is called.
 */
package com.android.chinesepeople.bean;

public class DynamicCommentListBean {
    private String dtid;

    public String getDtid() {
        return dtid;
    }

    public void setDtid(String dtid) {
        this.dtid = dtid;
    }
}
