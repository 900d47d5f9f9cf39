/*
 * Holds the eleven string values that the wallet request returns as its extra payload, and
 * MineWalletPresenter passes one instance to the view's getMyWalletDataSuccess. Each field is a
 * plain String with a matching getter and setter. Nothing here checks or converts a value, so a
 * field stays null until it is set.
 */
package com.android.chinesepeople.bean;

public class MyWalletResult {

    /**
     * The three Cash values are stored as text, so a caller must parse them before doing any
     * arithmetic.
     */
    private String qbsyCash;
    private String hysyCash;
    private String yqsyCash;
    /**
     * The read, comt and share fields come in RWS/WCS pairs, each with parallel accessors.
     */
    private String readRWS;
    private String readWCS;
    private String comtRWS;
    private String comtWCS;
    private String shareRWS;
    private String shareWCS;
    /**
     * This is a String rather than a boolean, so any test on it is a text comparison.
     */
    private String hadQD;
    private String lxwcTS;

    public String getQbsyCash() {
        return qbsyCash;
    }

    public void setQbsyCash(String qbsyCash) {
        this.qbsyCash = qbsyCash;
    }

    public String getHysyCash() {
        return hysyCash;
    }

    public void setHysyCash(String hysyCash) {
        this.hysyCash = hysyCash;
    }

    public String getYqsyCash() {
        return yqsyCash;
    }

    public void setYqsyCash(String yqsyCash) {
        this.yqsyCash = yqsyCash;
    }

    public String getReadRWS() {
        return readRWS;
    }

    public void setReadRWS(String readRWS) {
        this.readRWS = readRWS;
    }

    public String getReadWCS() {
        return readWCS;
    }

    public void setReadWCS(String readWCS) {
        this.readWCS = readWCS;
    }

    public String getComtRWS() {
        return comtRWS;
    }

    public void setComtRWS(String comtRWS) {
        this.comtRWS = comtRWS;
    }

    public String getComtWCS() {
        return comtWCS;
    }

    public void setComtWCS(String comtWCS) {
        this.comtWCS = comtWCS;
    }

    public String getShareRWS() {
        return shareRWS;
    }

    public void setShareRWS(String shareRWS) {
        this.shareRWS = shareRWS;
    }

    public String getShareWCS() {
        return shareWCS;
    }

    public void setShareWCS(String shareWCS) {
        this.shareWCS = shareWCS;
    }

    public String getHadQD() {
        return hadQD;
    }

    public void setHadQD(String hadQD) {
        this.hadQD = hadQD;
    }

    public String getLxwcTS() {
        return lxwcTS;
    }

    public void setLxwcTS(String lxwcTS) {
        this.lxwcTS = lxwcTS;
    }
}
