/*
 * Collects the fields of a paged activity or video query through setters only: an evtType and a
 * vid string, an int type, the page number and size, an upOrDown int and a timeStamp string.
 * Nothing in the class reads them back, and any value left unset stays 0 or null.
 */
package com.android.chinesepeople.bean;

/**
 * Request body for a page of activities or videos.
 */
public class CultureRequestBean {
    private String evtType;
    private String vid;
    private int type;
    private int pageNum;
    private int pageSize;
    private int upOrDown;
    private String timeStamp;

    public void setEvtType(String evtType) {
        this.evtType = evtType;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
