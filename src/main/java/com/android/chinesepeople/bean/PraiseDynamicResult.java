/*
 * Holds a boolean insertDz, three user strings and a list of DynamicPraiseListResult entries, each
 * with a plain getter and setter and no logic.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class PraiseDynamicResult {

    private boolean insertDz;

    public boolean isInsertDz() {
        return insertDz;
    }

    public void setInsertDz(boolean insertDz) {
        this.insertDz = insertDz;
    }
    private String usernc, usertx, username;

    /**
     * The list is stored and returned by reference without copying, so changes made through the
     * getter's result affect this object. It stays null until set.
     */
    private List<DynamicPraiseListResult> dtdzList;

    public List<DynamicPraiseListResult> getDtdzList() {
        return dtdzList;
    }

    public void setDtdzList(List<DynamicPraiseListResult> dtdzList) {
        this.dtdzList = dtdzList;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsernc() {
        return usernc;
    }

    public void setUsernc(String usernc) {
        this.usernc = usernc;
    }

    public String getUsertx() {
        return usertx;
    }

    public void setUsertx(String usertx) {
        this.usertx = usertx;
    }

}
