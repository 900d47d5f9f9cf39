/*
 * Gathers a manycatid string and an int addOrDel through setters; neither can be read back.
 */
package com.android.chinesepeople.bean;

public class OperationConcernColumnBean {
    private String manycatid;
    private int addOrDel;

    public void setManycatid(String manycatid) {
        this.manycatid = manycatid;
    }

    public void setAddOrDel(int addOrDel) {
        this.addOrDel = addOrDel;
    }
}
