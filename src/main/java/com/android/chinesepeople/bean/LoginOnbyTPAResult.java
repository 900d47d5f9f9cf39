/*
 * Holds the UserInfo, a loginState code and a token. loginState is an int that reads 0 when never
 * set. loginMeUserInfo is the same object the setter was given, not a copy.
 */
package com.android.chinesepeople.bean;

public class LoginOnbyTPAResult {
    private UserInfo loginMeUserInfo;
    /**
     * No set of allowed codes is enforced here; any int is accepted.
     */
    private int loginState;
    private String token;

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public UserInfo getLoginMeUserInfo() {
        return loginMeUserInfo;
    }

    public void setLoginMeUserInfo(UserInfo loginMeUserInfo) {
        this.loginMeUserInfo = loginMeUserInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
