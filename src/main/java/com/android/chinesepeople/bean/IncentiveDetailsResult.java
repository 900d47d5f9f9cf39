/*
 * Holds one record as eight String and two int properties, each behind a getter and setter that
 * only store or return, with no parsing, checks or derived values. mxje and mxsj are Strings, so
 * any arithmetic or date handling happens outside this class after parsing.
 */
package com.android.chinesepeople.bean;

public class IncentiveDetailsResult {
    private String jlId;
    private String jllx;
    private String jlmb;
    /**
     * shzt and lqzt are primitive ints, so a missing value reads 0 and cannot be told apart from a
     * real state of 0.
     */
    private int shzt;
    private String shjjsm;
    private String mxstamp;
    private String mxtm;
    private String mxje;
    private String mxsj;
    private int lqzt;

    public String getMxtm() {
        return mxtm;
    }

    public void setMxtm(String mxtm) {
        this.mxtm = mxtm;
    }

    public String getMxje() {
        return mxje;
    }

    public void setMxje(String mxje) {
        this.mxje = mxje;
    }

    public String getMxsj() {
        return mxsj;
    }

    public void setMxsj(String mxsj) {
        this.mxsj = mxsj;
    }

    public int getLqzt() {
        return lqzt;
    }

    public void setLqzt(int lqzt) {
        this.lqzt = lqzt;
    }

    public String getMxstamp() {
        return mxstamp;
    }

    public void setMxstamp(String mxstamp) {
        this.mxstamp = mxstamp;
    }

    public String getJlId() {
        return jlId;
    }

    public void setJlId(String jlId) {
        this.jlId = jlId;
    }

    public String getJllx() {
        return jllx;
    }

    public void setJllx(String jllx) {
        this.jllx = jllx;
    }

    public String getJlmb() {
        return jlmb;
    }

    public void setJlmb(String jlmb) {
        this.jlmb = jlmb;
    }

    public int getShzt() {
        return shzt;
    }

    public void setShzt(int shzt) {
        this.shzt = shzt;
    }

    public String getShjjsm() {
        return shjjsm;
    }

    public void setShjjsm(String shjjsm) {
        this.shjjsm = shjjsm;
    }
}
