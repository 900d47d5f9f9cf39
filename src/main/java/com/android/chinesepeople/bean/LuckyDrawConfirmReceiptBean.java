/*
 * Holds ten values with a getter and setter each. sfydz is the only int; the rest are Strings that
 * stay null until set. Nothing is derived or checked.
 */
package com.android.chinesepeople.bean;

public class LuckyDrawConfirmReceiptBean {

    private String lxdh;
    /**
     * Reads 0 when unset, so callers cannot tell a missing value from an explicit 0.
     */
    private int sfydz;
    private String jpmc;
    private String lxrxm;
    private String zjTime;
    /**
     * The price is held as a String, unlike the double prices in the listening-book beans, so any
     * arithmetic on it needs parsing first.
     */
    private String jpPrice;
    /**
     * The same kjId name appears as a String in LuckyDrawListBean, LuckyDrawResultBean and
     * LuckyDrawSeeLogisticsBean. These classes hold no references to each other, so matching them
     * by kjId is left to callers.
     */
    private String kjId;
    private String dzxq;
    private String jpImg;
    /**
     * Kept as a separate string from dzxq; this class does not keep the two consistent.
     */
    private String dzid;

    public String getDzxq() {
        return dzxq;
    }

    public void setDzxq(String dzxq) {
        this.dzxq = dzxq;
    }

    public String getZjTime() {
        return zjTime;
    }

    public void setZjTime(String zjTime) {
        this.zjTime = zjTime;
    }

    public String getLxrxm() {
        return lxrxm;
    }

    public void setLxrxm(String lxrxm) {
        this.lxrxm = lxrxm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getJpPrice() {
        return jpPrice;
    }

    public void setJpPrice(String jpPrice) {
        this.jpPrice = jpPrice;
    }

    public String getJpImg() {
        return jpImg;
    }

    public void setJpImg(String jpImg) {
        this.jpImg = jpImg;
    }

    public String getKjId() {
        return kjId;
    }

    public void setKjId(String kjId) {
        this.kjId = kjId;
    }

    public int getSfydz() {
        return sfydz;
    }

    public void setSfydz(int sfydz) {
        this.sfydz = sfydz;
    }

    public String getJpmc() {
        return jpmc;
    }

    public void setJpmc(String jpmc) {
        this.jpmc = jpmc;
    }

    public String getDzid() {
        return dzid;
    }

    public void setDzid(String dzid) {
        this.dzid = dzid;
    }
}
