/*
 * Holds a UserInfo in loginMeUserInfo together with the clientChangedMsg and token strings, each
 * exposed through a plain getter and setter. The UserInfo is kept by reference, so a caller that
 * stores it elsewhere shares the same object.
 */
package com.android.chinesepeople.bean;

public class ThirdPartyLoginBoundMobileResult {

    private UserInfo loginMeUserInfo;
    private String clientChangedMsg;
    private String token;

    public UserInfo getLoginMeUserInfo() {
        return loginMeUserInfo;
    }

    public void setLoginMeUserInfo(UserInfo loginMeUserInfo) {
        this.loginMeUserInfo = loginMeUserInfo;
    }

    public String getClientChangedMsg() {
        return clientChangedMsg;
    }

    public void setClientChangedMsg(String clientChangedMsg) {
        this.clientChangedMsg = clientChangedMsg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
