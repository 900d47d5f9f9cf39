/*
 * Holds a login state code, a UserInfo and a token string, each with a plain getter and setter.
 */
package com.android.chinesepeople.bean;

public class ThirdPartyLoginResult {

    /**
     * Nothing here limits the value to 0 to 2, and an unset field reads as 0, the same as the
     * first case.
     */
    private int loginState;//0=未注册(微信)登录 1=已绑定(微信)登录 2=无此用户跳转到出错页
    private UserInfo loginMeUserInfo;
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
