package com.android.chinesepeople.bean;

/**
 * One block of an activity's content: text (type 1) or an image URL with its size.
 */
public class ArticleContentBean {
    private int type;
    private String content;
    private String width;
    private String height;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}
