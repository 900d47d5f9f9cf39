/*
 * Holds the same three fields, types and accessors as ConcernRelationBean, but the two are
 * unrelated types, so an instance of one cannot be passed where the other is expected.
 */
package com.android.chinesepeople.bean;

public class ConcernWriter {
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
