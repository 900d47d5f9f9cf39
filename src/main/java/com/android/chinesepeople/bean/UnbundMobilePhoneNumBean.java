/*
 * Write-only request pairing the old phone number with a verification code, both strings.
 */
package com.android.chinesepeople.bean;

public class UnbundMobilePhoneNumBean {
    private String oldphoneNum;
    private String verifyCode;

    public void setOldphoneNum(String oldphoneNum) {
        this.oldphoneNum = oldphoneNum;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
