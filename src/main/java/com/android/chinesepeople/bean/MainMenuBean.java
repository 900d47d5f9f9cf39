/*
 * Holds a category id and name with an int notify value; only notify can be changed after the
 * object is filled, through its setter.
 */
package com.android.chinesepeople.bean;

public class MainMenuBean {
    private String catid;
    private String catname;
    private int notify;

    public String getCatid() {
        return catid;
    }

    public String getCatname() {
        return catname;
    }

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }
}
