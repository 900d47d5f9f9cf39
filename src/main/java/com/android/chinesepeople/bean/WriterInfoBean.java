/*
 * Read-only author stats as five ints: isFriend, fansNum, collectNum, commentNum and articlenum.
 * Each is 0 when absent from the data that fills it.
 */
package com.android.chinesepeople.bean;

public class WriterInfoBean {
    private int isFriend;
    private int fansNum;
    private int collectNum;
    private int commentNum;
    private int articlenum;

    public int getIsFriend() {
        return isFriend;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getArticlenum() {
        return articlenum;
    }
}
