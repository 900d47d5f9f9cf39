/*
 * Holds one earnings summary as nine String fields and five int fields, each with a plain getter
 * and setter. Nothing here computes one field from another or checks any relation between them, so
 * related values such as xxjlje and xxjlkzxje can disagree without error.
 */
package com.android.chinesepeople.bean;

/**
 * 类说明：我的收益实体
 */
public class MyRewardResult {
    /**
     * These nine fields are Strings, so an unset one reads as null and any numeric use needs
     * parsing first.
     */
    private String xxjlje, dtrwjdb, plrwjdb, fxrwjdb, yqjlje, xxjlzxbl, xxjlkzxje, yqjlkzxje,zxgzurl;
    /**
     * These five ints read 0 when never set, which makes a missing value indistinguishable from a
     * real 0.
     */
    private int xxjlwcrwts, xxjlkzx, yqjlwcrwts, yqjlkzx, jryjqd;

    public String getXxjlje() {
        return xxjlje;
    }

    public void setXxjlje(String xxjlje) {
        this.xxjlje = xxjlje;
    }

    public int getXxjlwcrwts() {
        return xxjlwcrwts;
    }

    public void setXxjlwcrwts(int xxjlwcrwts) {
        this.xxjlwcrwts = xxjlwcrwts;
    }

    public String getXxjlzxbl() {
        return xxjlzxbl;
    }

    public void setXxjlzxbl(String xxjlzxbl) {
        this.xxjlzxbl = xxjlzxbl;
    }

    public int getXxjlkzx() {
        return xxjlkzx;
    }

    public void setXxjlkzx(int xxjlkzx) {
        this.xxjlkzx = xxjlkzx;
    }

    public String getXxjlkzxje() {
        return xxjlkzxje;
    }

    public void setXxjlkzxje(String xxjlkzxje) {
        this.xxjlkzxje = xxjlkzxje;
    }

    public String getYqjlje() {
        return yqjlje;
    }

    public void setYqjlje(String yqjlje) {
        this.yqjlje = yqjlje;
    }

    public int getYqjlwcrwts() {
        return yqjlwcrwts;
    }

    public void setYqjlwcrwts(int yqjlwcrwts) {
        this.yqjlwcrwts = yqjlwcrwts;
    }

    public int getYqjlkzx() {
        return yqjlkzx;
    }

    public void setYqjlkzx(int yqjlkzx) {
        this.yqjlkzx = yqjlkzx;
    }

    public String getYqjlkzxje() {
        return yqjlkzxje;
    }

    public void setYqjlkzxje(String yqjlkzxje) {
        this.yqjlkzxje = yqjlkzxje;
    }

    public String getDtrwjdb() {
        return dtrwjdb;
    }

    public void setDtrwjdb(String dtrwjdb) {
        this.dtrwjdb = dtrwjdb;
    }

    public String getPlrwjdb() {
        return plrwjdb;
    }

    public void setPlrwjdb(String plrwjdb) {
        this.plrwjdb = plrwjdb;
    }

    public String getFxrwjdb() {
        return fxrwjdb;
    }

    public void setFxrwjdb(String fxrwjdb) {
        this.fxrwjdb = fxrwjdb;
    }

    public int getJryjqd() {
        return jryjqd;
    }

    public void setJryjqd(int jryjqd) {
        this.jryjqd = jryjqd;
    }

    /**
     * zxgzurl is stored and returned as given, with no format check.
     */
    public String getZxgzurl() {
        return zxgzurl;
    }

    public void setZxgzurl(String zxgzurl) {
        this.zxgzurl = zxgzurl;
    }

}
