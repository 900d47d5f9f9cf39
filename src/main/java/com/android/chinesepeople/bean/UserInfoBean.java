/*
 * Write-only request holding a single username string.
 */
package com.android.chinesepeople.bean;

public class UserInfoBean {
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
