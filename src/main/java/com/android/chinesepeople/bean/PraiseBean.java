/*
 * Pairs an article id string with an int isPraise value. The int has no range check and reads 0
 * until set.
 */
package com.android.chinesepeople.bean;

/**
 * @ClassName: PraiseBean
 * @Description: 判断是否点赞bean
 */

public class PraiseBean {

    private String artId;
    private int isPraise;

    public String getArtId() {
        return artId;
    }

    public void setArtId(String artId) {
        this.artId = artId;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }
}
