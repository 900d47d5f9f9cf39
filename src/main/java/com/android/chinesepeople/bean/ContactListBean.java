package com.android.chinesepeople.bean;

/**
 * Request body for the user's IM contacts.
 */
public class ContactListBean {
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
