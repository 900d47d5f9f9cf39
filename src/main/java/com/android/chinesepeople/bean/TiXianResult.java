/*
 * Holds four strings, xxts, txje, txmb and zscje, each read and written through a plain accessor.
 * All four stay as text with no parsing or checks, and each one is null until it is set.
 */
package com.android.chinesepeople.bean;

public class TiXianResult {

    private String xxts;
    private String txje;
    private String txmb;
    private String zscje;

    public String getXxts() {
        return xxts;
    }

    public void setXxts(String xxts) {
        this.xxts = xxts;
    }

    public String getTxje() {
        return txje;
    }

    public void setTxje(String txje) {
        this.txje = txje;
    }

    public String getTxmb() {
        return txmb;
    }

    public void setTxmb(String txmb) {
        this.txmb = txmb;
    }

    public String getZscje() {
        return zscje;
    }

    public void setZscje(String zscje) {
        this.zscje = zscje;
    }
}
