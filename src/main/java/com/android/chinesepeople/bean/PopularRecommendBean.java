/*
 * Write-only holder for a paged list request with page size and number, a timestamp, upOrDown and
 * an area. It has no getters, so only direct field access, such as reflection, can read the values
 * back.
 */
package com.android.chinesepeople.bean;

public class PopularRecommendBean {
    private int pageSize;
    private int pageNum;
    private String timeStamp;
    private int upOrDown;
    private String area;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
