/*
 * Holds five Strings and one int, each returned exactly as last set; the Strings start null and
 * isGz starts at 0.
 */
package com.android.chinesepeople.bean;

public class DynamicPraiseListResult {
    private String dzid;
    private String username;
    private String usernc;
    private String usertx;
    private String userid;
    /**
     * isGz is an int, not a boolean, so its accessor is getIsGz and its JavaBeans property name is
     * isGz; any int value, not only 0 or 1, can be stored.
     */
    private int isGz;

    public String getDzid() {
        return dzid;
    }

    public void setDzid(String dzid) {
        this.dzid = dzid;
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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getIsGz() {
        return isGz;
    }

    public void setIsGz(int isGz) {
        this.isGz = isGz;
    }
}
