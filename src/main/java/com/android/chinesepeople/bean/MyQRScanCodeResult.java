/*
 * Carries six string values returned together, including the QR code address and several values
 * whose names end in Num, each with a plain getter and setter and no logic.
 */
package com.android.chinesepeople.bean;

/**
 * 类说明：我的二维码实体
 *
 */
public class MyQRScanCodeResult {
    /**
     * The Num-suffixed values are Strings, so they need parsing before any arithmetic, and an
     * unset one reads as null, not 0.
     */
    private String myQRCodeUrl,promoCode,teamNum,todayNum;
    /**
     * shareStr is stored exactly as given; nothing here builds it from the other fields.
     */
    private String shareStr,zsxxNum;

    /**
     * 获取我的二维码地址
     */
    public String getMyQRCodeUrl() {
        return myQRCodeUrl;
    }

    public void setMyQRCodeUrl(String myQRCodeUrl) {
        this.myQRCodeUrl = myQRCodeUrl;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    public String getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    public String getZsxxNum() {
        return zsxxNum;
    }

    public void setZsxxNum(String zsxxNum) {
        this.zsxxNum = zsxxNum;
    }

    public String getShareStr() {
        return shareStr;
    }

    public void setShareStr(String shareStr) {
        this.shareStr = shareStr;
    }
}
