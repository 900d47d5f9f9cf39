/*
 * Write-only request body: each field has a setter and no getter, so it is filled and then sent.
 * Fields left unset keep their defaults of 0 or null.
 */
package com.android.chinesepeople.bean;

/**
 * Request body for a page of an article list.
 */
public class ArticleListBean {
    /**
     * catId and subId match the column ids in ArticleMainMenuBean.
     */
    private int catId;
    private int subId;
    private int itemId;
    private String userName;
    private String area;
    /**
     * pageNum and pageSize page through the list, while upOrDown and timeStamp choose the
     * direction and starting point.
     */
    private int pageNum;
    private int pageSize;
    private int upOrDown;
    /**
     * A string, in the same form as ArticleListResult.time.
     */
    private String timeStamp;

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setArea(String area) {
        this.area = area;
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
