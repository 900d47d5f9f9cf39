/*
 * Holds two strings, num and shareUrl, as plain values with no checks; each stays null until its
 * setter is called.
 */
package com.android.chinesepeople.bean;

public class ListeningBooksAddHistoryBean {
    private String num;
    private String shareUrl;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
