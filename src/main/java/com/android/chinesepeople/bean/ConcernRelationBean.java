/*
 * Mutable holder of a passive user id and two int codes, filled one by one through setters; with
 * no constructor, the id starts null and both ints start at 0.
 */
package com.android.chinesepeople.bean;

public class ConcernRelationBean {
    private String passiveUserId;
    private int    type;
    private int    addOrDel;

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

    public int getAddOrDel() {
        return addOrDel;
    }

    public void setAddOrDel(int addOrDel) {
        this.addOrDel = addOrDel;
    }
}
