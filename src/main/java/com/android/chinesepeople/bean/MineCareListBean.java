/*
 * Gathers a concernType, page size, page number, a timeStamp string and an upOrDown int through
 * setters alone. Its fields match MineFansListBean's one for one, and nothing here reads them
 * back.
 */
package com.android.chinesepeople.bean;

public class MineCareListBean {
    private int concernType;
    private int pageSize;
    private int pageNo;
    private String timeStamp;
    private int upOrDown;

    public void setConcernType(int concernType) {
        this.concernType = concernType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }
}
