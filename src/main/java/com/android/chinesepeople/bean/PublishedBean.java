/*
 * Read-only description of a published piece: a title, a three-level category path given as
 * id-name pairs for cat, sub and item, and a list of typed content blocks.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class PublishedBean {
    private String title;
    private int catId;
    private String catName;
    private int subId;
    private String subName;
    private int itemId;
    private String itemName;
    private List<ContentClass> content;

    public String getTitle() {
        return title;
    }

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

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Returns the stored list itself, not a copy, and null if the list was never filled.
     */
    public List<ContentClass> getContent() {
        return content;
    }

    /**
     * One content block as a pair of strings, type and content. Nothing here checks type against a
     * fixed set.
     */
    public static class ContentClass {
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
