/*
 * Serializable, so a category can be passed between screens in extras. Only typename can be
 * changed after parsing.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

/**
 * A radio channel category.
 */
public class BroadChannelBean implements Serializable {
    /**
     * The category id.
     */
    private int pid;
    private String typename;
    private String cusname;

    public int getPid() {
        return pid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getCusname() {
        return cusname;
    }
}
