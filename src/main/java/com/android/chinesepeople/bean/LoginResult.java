/*
 * Holds the UserInfo, regOrLogin, clientChangedMsg and token. Each setter returns this, so values
 * can be set in one chain. For example, new LoginResult().setToken(t).setRegOrLogin(1) gives a
 * bean with both fields set and the others still null.
 */
package com.android.chinesepeople.bean;

public class LoginResult {
    private UserInfo loginMeUserInfo;
    /**
     * An int that reads 0 until set, so 0 also stands for "not filled in".
     */
    private int regOrLogin;
    private String clientChangedMsg;
    private String token;

    public UserInfo getLoginMeUserInfo() {
        return loginMeUserInfo;
    }

    public LoginResult setLoginMeUserInfo(UserInfo loginMeUserInfo) {
        this.loginMeUserInfo = loginMeUserInfo;
        return this;
    }

    public int getRegOrLogin() {
        return regOrLogin;
    }

    public LoginResult setRegOrLogin(int regOrLogin) {
        this.regOrLogin = regOrLogin;
        return this;
    }

    public String getClientChangedMsg() {
        return clientChangedMsg;
    }

    public LoginResult setClientChangedMsg(String clientChangedMsg) {
        this.clientChangedMsg = clientChangedMsg;
        return this;
    }

    public String getToken() {
        return token;
    }

    public LoginResult setToken(String token) {
        this.token = token;
        return this;
    }
}
