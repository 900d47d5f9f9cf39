/*
 * Write-only search request of a keyword and an int catId, which stays 0 unless set.
 */
package com.android.chinesepeople.bean;

public class SearchBean {
    private String keyword;
    private int catId;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }
}
