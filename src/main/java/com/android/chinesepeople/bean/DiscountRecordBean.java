/*
 * Gathers the page number, page size, an upOrDown int and a timeStamp string through setters; no
 * field has a getter, and unset ints stay 0.
 */
package com.android.chinesepeople.bean;

/**
 * Request body for a page of discount records.
 */
public class DiscountRecordBean {
    private int pageNum;
    private int pageSize;
    private int upOrDown;
    private String timeStamp;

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
