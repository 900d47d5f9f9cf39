package com.android.chinesepeople.bean;

/**
 * Request body for binding a new phone number.
 */
public class BundNewMobilePhoneNumBean {
    private String phoneNum;
    private String verifyCode;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
