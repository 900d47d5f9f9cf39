/*
 * Holds ten String properties, all prefixed lts, each with a getter and setter that store and
 * return the value unchanged. No field has an initial value, so every getter returns null until
 * its setter runs.
 */
package com.android.chinesepeople.bean;

/**
 * 话题室列表
 */
public class ChatRoomListResult {

    private String ltsid;
    private String ltsmc;
    private String ltsms;
    /**
     * ltszdrs is a String like every other field here, so any numeric use requires parsing it
     * outside this class and handling null or non-digit text.
     */
    private String ltszdrs;
    private String ltshxid;
    /**
     * The four ltsgly fields are set independently; nothing keeps them consistent with one
     * another.
     */
    private String ltsglyid;
    private String ltsglync;
    private String ltsglytp;
    private String ltsglyname;
    private String ltsslt;

    public String getLtsid() {
        return ltsid;
    }

    public void setLtsid(String ltsid) {
        this.ltsid = ltsid;
    }

    public String getLtsmc() {
        return ltsmc;
    }

    public void setLtsmc(String ltsmc) {
        this.ltsmc = ltsmc;
    }

    public String getLtsms() {
        return ltsms;
    }

    public void setLtsms(String ltsms) {
        this.ltsms = ltsms;
    }

    public String getLtszdrs() {
        return ltszdrs;
    }

    public void setLtszdrs(String ltszdrs) {
        this.ltszdrs = ltszdrs;
    }

    public String getLtshxid() {
        return ltshxid;
    }

    public void setLtshxid(String ltshxid) {
        this.ltshxid = ltshxid;
    }

    public String getLtsglyid() {
        return ltsglyid;
    }

    public void setLtsglyid(String ltsglyid) {
        this.ltsglyid = ltsglyid;
    }

    public String getLtsglync() {
        return ltsglync;
    }

    public void setLtsglync(String ltsglync) {
        this.ltsglync = ltsglync;
    }

    public String getLtsglytp() {
        return ltsglytp;
    }

    public void setLtsglytp(String ltsglytp) {
        this.ltsglytp = ltsglytp;
    }

    public String getLtsglyname() {
        return ltsglyname;
    }

    public void setLtsglyname(String ltsglyname) {
        this.ltsglyname = ltsglyname;
    }

    public String getLtsslt() {
        return ltsslt;
    }

    public void setLtsslt(String ltsslt) {
        this.ltsslt = ltsslt;
    }
}
