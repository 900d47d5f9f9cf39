/*
 * Holds one activity's id, title, image, state, time stamp, link fields and part flags, all as
 * strings, each exposed only by a getter, so the object is not changed after it is filled.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

/**
 * One activity. state "1" not started, "2" running, "3" over; h5lx "1" opens h5Url.
 * The *lx flags ("1") say which parts its detail has.
 */
public class CultureResultBean implements Serializable {
    private String hdId;
    private String title;
    private String img;
    /**
     * Kept as text, so state checks compare strings such as "2", not numbers.
     */
    private String state;
    private String timeStamp;
    private String h5lx;
    private String h5Url;
    private String type;
    /**
     * nrlx, tplx, bmlx, wdlx and cljlx are separate "1" flags, so one activity's detail can have
     * any mix of these parts.
     */
    private String nrlx;
    private String tplx;
    private String bmlx;
    private String wdlx;
    private String cljlx;

    public String getHdId() {
        return hdId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getState() {
        return state;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getH5lx() {
        return h5lx;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getType() {
        return type;
    }

    public String getNrlx() {
        return nrlx;
    }

    public String getTplx() {
        return tplx;
    }

    public String getBmlx() {
        return bmlx;
    }

    public String getWdlx() {
        return wdlx;
    }

    public String getCljlx() {
        return cljlx;
    }
}
