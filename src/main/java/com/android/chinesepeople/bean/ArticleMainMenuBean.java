/*
 * Read-only column entry. catId and subId are the same ids that ArticleListBean sends to load a
 * column's articles.
 */
package com.android.chinesepeople.bean;

/**
 * One article column in the menus.
 */
public class ArticleMainMenuBean {
    private int catId;
    private String catName;
    private int subId;
    private String subName;
    private String icon;
    /**
     * The colour is held as text.
     */
    private String color;
    private String remark;

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public int getSubId() {
        return subId;
    }

    public String getSubName() {
        return subName;
    }

    public String getIcon() {
        return icon;
    }

    public String getColor() {
        return color;
    }

    public String getRemark() {
        return remark;
    }
}
