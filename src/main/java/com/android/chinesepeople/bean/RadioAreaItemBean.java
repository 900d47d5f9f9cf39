/*
 * Serializable, read-only item of an int pid and the strings typename and cusname. Being
 * Serializable, it can be put into an Intent or Bundle as it is.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class RadioAreaItemBean implements Serializable {
    private int pid;
    private String typename;
    private String cusname;

    public int getPid() {
        return pid;
    }

    public String getTypename() {
        return typename;
    }

    public String getCusname() {
        return cusname;
    }
}
