/*
 * Write-only paging request body. Here the page number goes out as pageNo, not the pageNum used by
 * the other list requests.
 */
package com.android.chinesepeople.bean;

/**
 * Request body for a page of followed authors (type 1) or friends (type 2).
 */
public class ConcernAuthorBean {
    /**
     * The value chooses which list comes back.
     */
    private int type;
    private int pageNo;
    private int pageSize;
    private int upOrDown;
    private String timeStamp;

    public void setType(int type) {
        this.type = type;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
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
