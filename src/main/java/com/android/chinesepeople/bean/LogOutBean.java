/*
 * Gathers the user id, user name, password and phone number through setters only; the class holds
 * them as plain strings and offers no getters.
 */
package com.android.chinesepeople.bean;

public class LogOutBean {
    private String userId;
    private String username;
    private String password;
    private String phoneNum;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
