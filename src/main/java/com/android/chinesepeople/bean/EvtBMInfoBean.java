/*
 * Holds one record of bm-prefixed String fields, a second parallel set of hadBm-prefixed String
 * fields, and an int bmState, all behind plain getter and setter pairs with no checks or derived
 * values. Each setter stores its argument as given and each getter returns the stored value.
 * Nothing here trims, validates or links the two sets, so copying bmName into hadBmName, for
 * example, is left to callers. Unset Strings read as null and bmState reads as 0 until set.
 */
package com.android.chinesepeople.bean;

public class EvtBMInfoBean {
    /**
     * bmId has no hadBm counterpart; only the six fields from bmName to remark are mirrored below.
     */
    private String bmId;
    private String bmName;
    private String bmSfzh;
    private String bmXb;
    private String bmSjhm;
    private String bmHeadImg;
    private String remark;
    private String cjsj;
    /**
     * Primitive int, so an absent value cannot be told apart from an explicit 0, and a caller
     * needing a third state must track it elsewhere.
     */
    private int bmState;

    /**
     * These six fields mirror bmName through remark one to one but are separate storage, so
     * setting a field in one group never changes the other.
     */
    private String hadBmName;
    private String hadBmSfzh;
    private String hadBmXb;
    private String hadBmSjhm;
    private String hadBmHeadImg;
    private String hadRemark;
    /**
     * logId is not part of the mirroring, and like every field here it stays null until its setter
     * runs.
     */
    private String logId;

    public String getBmId() {
        return bmId;
    }

    public void setBmId(String bmId) {
        this.bmId = bmId;
    }

    public String getHadBmName() {
        return hadBmName;
    }

    public void setHadBmName(String hadBmName) {
        this.hadBmName = hadBmName;
    }

    public String getHadBmSfzh() {
        return hadBmSfzh;
    }

    public void setHadBmSfzh(String hadBmSfzh) {
        this.hadBmSfzh = hadBmSfzh;
    }

    public String getHadBmXb() {
        return hadBmXb;
    }

    public void setHadBmXb(String hadBmXb) {
        this.hadBmXb = hadBmXb;
    }

    public String getHadBmSjhm() {
        return hadBmSjhm;
    }

    public void setHadBmSjhm(String hadBmSjhm) {
        this.hadBmSjhm = hadBmSjhm;
    }

    public String getHadBmHeadImg() {
        return hadBmHeadImg;
    }

    public void setHadBmHeadImg(String hadBmHeadImg) {
        this.hadBmHeadImg = hadBmHeadImg;
    }

    public String getHadRemark() {
        return hadRemark;
    }

    public void setHadRemark(String hadRemark) {
        this.hadRemark = hadRemark;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getBmName() {
        return bmName;
    }

    public void setBmName(String bmName) {
        this.bmName = bmName;
    }

    public String getBmSfzh() {
        return bmSfzh;
    }

    public void setBmSfzh(String bmSfzh) {
        this.bmSfzh = bmSfzh;
    }

    public String getBmXb() {
        return bmXb;
    }

    public void setBmXb(String bmXb) {
        this.bmXb = bmXb;
    }

    public String getBmSjhm() {
        return bmSjhm;
    }

    public void setBmSjhm(String bmSjhm) {
        this.bmSjhm = bmSjhm;
    }

    public String getBmHeadImg() {
        return bmHeadImg;
    }

    public void setBmHeadImg(String bmHeadImg) {
        this.bmHeadImg = bmHeadImg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public int getBmState() {
        return bmState;
    }

    public void setBmState(int bmState) {
        this.bmState = bmState;
    }
}
