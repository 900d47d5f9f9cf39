/*
 * Groups a target user id string with two int codes, type and addOrDel, as one record. No value is
 * checked, so any int is accepted for either code.
 */
package com.android.chinesepeople.bean;

public class OperationConcernAuthorBean {
    private String passiveUserId;

    public String getPassiveUserId() {
        return passiveUserId;
    }

    public void setPassiveUserId(String passiveUserId) {
        this.passiveUserId = passiveUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public int getAddOrDel() {
        return addOrDel;
    }

    public void setAddOrDel(int addOrDel) {
        this.addOrDel = addOrDel;
    }

    private int addOrDel;
}
