/*
 * Describes one list item by an int type, a name string and an int resource value. All three are
 * set at construction and can be changed later through setters.
 */
package com.android.chinesepeople.bean;

public class MineItemBean {
    private String itemName;
    private int itemRes;
    private int type;

    /**
     * The argument order is type, name, resource, which differs from the field declaration order,
     * so callers pass the type first.
     */
    public MineItemBean(int type,String itemName, int itemRes) {
        this.type = type;
        this.itemName = itemName;
        this.itemRes = itemRes;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemRes() {
        return itemRes;
    }

    public void setItemRes(int itemRes) {
        this.itemRes = itemRes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
