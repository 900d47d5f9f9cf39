package com.android.chinesepeople.bean;

/**
 * An impression of an author: its text, colour and count.
 */
public class ImpressionBean {
    private String opinionId;
    private String content;
    private String colorCode;
    private int countNum;

    public String getOpinionId() {
        return opinionId;
    }

    public String getContent() {
        return content;
    }

    public String getColorCode() {
        return colorCode;
    }

    public int getCountNum() {
        return countNum;
    }
}
