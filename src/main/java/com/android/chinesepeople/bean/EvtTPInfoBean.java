/*
 * Describes one tp item as identifying and descriptive Strings plus three int counters and an int
 * state, each behind a plain getter and setter. The counters are independent fields, and no method
 * keeps tpTCount plus tpFCount equal to tpCount. Any such relation must be maintained by whoever
 * fills the object.
 */
package com.android.chinesepeople.bean;

public class EvtTPInfoBean {
    private String tpId;
    private String tpName;
    private String tpDes;
    /**
     * All three counts are primitives and read as 0 when never set, for example when an input
     * omits them.
     */
    private int tpCount;
    private int tpTCount;
    private int tpFCount;
    private String tpTOF;
    private String tpImg;
    private int tpState;

    public String getTpId() {
        return tpId;
    }

    public void setTpId(String tpId) {
        this.tpId = tpId;
    }

    public String getTpName() {
        return tpName;
    }

    public void setTpName(String tpName) {
        this.tpName = tpName;
    }

    public String getTpDes() {
        return tpDes;
    }

    public void setTpDes(String tpDes) {
        this.tpDes = tpDes;
    }

    public int getTpCount() {
        return tpCount;
    }

    public void setTpCount(int tpCount) {
        this.tpCount = tpCount;
    }

    public int getTpTCount() {
        return tpTCount;
    }

    public void setTpTCount(int tpTCount) {
        this.tpTCount = tpTCount;
    }

    public int getTpFCount() {
        return tpFCount;
    }

    public void setTpFCount(int tpFCount) {
        this.tpFCount = tpFCount;
    }

    public String getTpTOF() {
        return tpTOF;
    }

    public void setTpTOF(String tpTOF) {
        this.tpTOF = tpTOF;
    }

    public String getTpImg() {
        return tpImg;
    }

    public void setTpImg(String tpImg) {
        this.tpImg = tpImg;
    }

    public int getTpState() {
        return tpState;
    }

    public void setTpState(int tpState) {
        this.tpState = tpState;
    }
}
