/*
 * Mutable record of eleven string fields, each with a plain getter and setter that does no
 * checking, so any field may be null or empty when read. Every value, appJfz included, is a
 * String, and a caller needing a number must parse it.
 */
package com.android.chinesepeople.bean;

/**
 * The signed-in user, kept in ChinesePeopleApp.instance.user and the preferences file "user".
 */
public class UserInfo {
    /**
     * userId and userName are separate fields, so setting one leaves the other unchanged.
     */
    private String userId;
    private String passWord;
    private String nick;
    private String imageUrl;
    private String appJfz;
    private String phoneNum;
    private String location;
    private String promoCode;
    private String userName;
    /**
     * signal is a free string, and no format is enforced here.
     */
    private String signal;
    /**
     * The token sits beside the profile fields, so replacing the whole object with a fresh one
     * drops it unless it is copied across.
     */
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAppJfz() {
        return appJfz;
    }

    public void setAppJfz(String appJfz) {
        this.appJfz = appJfz;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
