/*
 * Holds one order record as seventeen String fields, each with a plain getter and setter and no
 * validation or conversion. Because every field is a String, ids and any numeric values stay as
 * text, and an unset field reads as null rather than an empty string. There is no equals or
 * hashCode override, so two records with the same ddid still compare as different objects.
 */
package com.android.chinesepeople.bean;

public class MsmkOrderBean {
    /**
     * The first declaration groups eight fields and the second nine; the accessors below follow a
     * different order, which has no effect on behavior.
     */
    private String ddid,kcjq,kcmc,kjid,kcjsname,kjjq,kczt,kcid;
    private String appuserid, kcjsid,kcjstx,kcjsjj,kcjsry,kjname,yhxb,yhzx,yhgsmc;

    public String getDdid() {
        return ddid;
    }

    public void setDdid(String ddid) {
        this.ddid = ddid;
    }

    public String getAppuserid() {
        return appuserid;
    }

    public void setAppuserid(String appuserid) {
        this.appuserid = appuserid;
    }

    /**
     * kcid and kjid are separate ids; nothing in this class ties one to the other.
     */
    public String getKcid() {
        return kcid;
    }

    public void setKcid(String kcid) {
        this.kcid = kcid;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getKcjq() {
        return kcjq;
    }

    public void setKcjq(String kcjq) {
        this.kcjq = kcjq;
    }

    /**
     * kcjsid sits beside the other kcjs-prefixed strings, but setting one never updates the
     * others.
     */
    public String getKcjsid() {
        return kcjsid;
    }

    public void setKcjsid(String kcjsid) {
        this.kcjsid = kcjsid;
    }

    public String getKcjsname() {
        return kcjsname;
    }

    public void setKcjsname(String kcjsname) {
        this.kcjsname = kcjsname;
    }

    public String getKcjstx() {
        return kcjstx;
    }

    public void setKcjstx(String kcjstx) {
        this.kcjstx = kcjstx;
    }

    public String getKcjsjj() {
        return kcjsjj;
    }

    public void setKcjsjj(String kcjsjj) {
        this.kcjsjj = kcjsjj;
    }

    public String getKcjsry() {
        return kcjsry;
    }

    public void setKcjsry(String kcjsry) {
        this.kcjsry = kcjsry;
    }

    public String getKczt() {
        return kczt;
    }

    public void setKczt(String kczt) {
        this.kczt = kczt;
    }

    public String getKjid() {
        return kjid;
    }

    public void setKjid(String kjid) {
        this.kjid = kjid;
    }

    public String getKjname() {
        return kjname;
    }

    public void setKjname(String kjname) {
        this.kjname = kjname;
    }

    public String getKjjq() {
        return kjjq;
    }

    public void setKjjq(String kjjq) {
        this.kjjq = kjjq;
    }

    public String getYhxb() {
        return yhxb;
    }

    public void setYhxb(String yhxb) {
        this.yhxb = yhxb;
    }

    public String getYhzx() {
        return yhzx;
    }

    public void setYhzx(String yhzx) {
        this.yhzx = yhzx;
    }

    public String getYhgsmc() {
        return yhgsmc;
    }

    public void setYhgsmc(String yhgsmc) {
        this.yhgsmc = yhgsmc;
    }
}
