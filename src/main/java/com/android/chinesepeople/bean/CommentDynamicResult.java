/*
 * Holds six Strings, a boolean pljg and a list of DynamicCommentListResult entries, each behind a
 * plain getter and setter with no logic.
 */
package com.android.chinesepeople.bean;

import java.util.List;

/**
 * 用户动态评论
 */
public class CommentDynamicResult {

    /**
     * dtid : 1933c17b40ce4f45a186c209b5490f07
     * createtime : 2018-11-12 18:37:32
     * plnr : 哮嗨
     * pljg : false
     */

    private String dtid;
    private String username;
    private String usertx;
    private String usernc;
    /**
     * createtime is kept as text and is never parsed or checked here.
     */
    private String createtime;
    private String plnr;
    /**
     * An unset pljg defaults to false, the value its comment gives for failure, so a result whose
     * flag was never set reads as failed.
     */
    private boolean pljg;//发表评论结果(true表示成功，false表示失败)
    /**
     * The setter keeps the list reference it receives and the getter returns that same list, so
     * changes made through either are seen here. The list is null until set.
     */
    private List<DynamicCommentListResult> dtplList;

    public boolean isPljg() {
        return pljg;
    }

    public void setPljg(boolean pljg) {
        this.pljg = pljg;
    }

    public List<DynamicCommentListResult> getDtplList() {
        return dtplList;
    }

    public void setDtplList(List<DynamicCommentListResult> dtplList) {
        this.dtplList = dtplList;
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
