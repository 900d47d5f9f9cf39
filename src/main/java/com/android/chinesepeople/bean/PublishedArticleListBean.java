/*
 * Write-only request holder naming a user by name and id, paging by size, number, timestamp and
 * the int upOrDown, and filtering by an int articleState. Int fields that are never set stay 0 and
 * strings stay null, and those defaults are what a field-reading serializer would send.
 */
package com.android.chinesepeople.bean;

public class PublishedArticleListBean {
    private String userName;
    private String userId;
    private int pageSize;
    private String timeStamp;
    private int pageNum;
    private int upOrDown;
    private int articleState;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }

    public void setArticleState(int articleState) {
        this.articleState = articleState;
    }
}
