/*
 * Holds an entry's id, display name and icon string, each readable only through its getter.
 */
package com.android.chinesepeople.bean;

/**
 * One function entry above an article list.
 */
public class FucntionResult {
    private String itemId;
    private String itemName;
    private String icon;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getIcon() {
        return icon;
    }
}
