/*
 * Holds three Strings: wlgsmc, kddh and kjId. kjId uses the same name as in the other lucky-draw
 * beans, but any linking between them is left to callers.
 */
package com.android.chinesepeople.bean;

public class LuckyDrawSeeLogisticsBean {

    private String wlgsmc;
    private String kddh;
    private String kjId;

    public String getWlgsmc() {
        return wlgsmc;
    }

    public void setWlgsmc(String wlgsmc) {
        this.wlgsmc = wlgsmc;
    }

    public String getKjId() {
        return kjId;
    }

    public void setKjId(String kjId) {
        this.kjId = kjId;
    }

    public String getKddh() {
        return kddh;
    }

    public void setKddh(String kddh) {
        this.kddh = kddh;
    }
}
