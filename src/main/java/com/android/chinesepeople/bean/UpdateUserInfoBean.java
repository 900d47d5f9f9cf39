/*
 * Write-only request of an int type and a newContent string. type stays 0 unless set.
 */
package com.android.chinesepeople.bean;

public class UpdateUserInfoBean {
    private int type;
    private String newContent;

    public void setType(int type) {
        this.type = type;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }
}
