/*
 * Mutable menu entry of an int itemId, a name, an icon URL and a dirName. Only itemId and dirName
 * can be read back; the other two can only be set.
 */
package com.android.chinesepeople.bean;

public class ThreeLevelMenuBean {
    private int itemId;
    private String itemName;
    private String functionIconUrl;
    private String dirName;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setFunctionIconUrl(String functionIconUrl) {
        this.functionIconUrl = functionIconUrl;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }
}
