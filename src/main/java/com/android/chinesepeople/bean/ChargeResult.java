/*
 * Holds an int qmlx, a String zfbqm and a WxPay object wxqm behind plain accessors; nothing here
 * enforces which of zfbqm or wxqm is filled for a given qmlx.
 */
package com.android.chinesepeople.bean;

/**
 * 充值结果
 */
public class ChargeResult {

    /**
     * qmlx : 2
     * zfbqm :
     */

    private int qmlx;
    private String zfbqm;
    private WxPay wxqm;

    public int getQmlx() {
        return qmlx;
    }

    public void setQmlx(int qmlx) {
        this.qmlx = qmlx;
    }

    public String getZfbqm() {
        return zfbqm;
    }

    public void setZfbqm(String zfbqm) {
        this.zfbqm = zfbqm;
    }

    public WxPay getWxqm() {
        return wxqm;
    }

    public void setWxqm(WxPay wxqm) {
        this.wxqm = wxqm;
    }
}
