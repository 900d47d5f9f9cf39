/*
 * Gathers a phone number, verification code, int loginFrom, equipment id, network IP, phone type
 * and phone system through setters. The class has no getters, and any field left unset stays null,
 * or 0 for loginFrom.
 */
package com.android.chinesepeople.bean;

public class PhoneLoginBean {
    private String phoneNum;
    private String verifyCode;
    private int loginFrom;
    private String equipmentId;
    private String netIp;
    private String phoneType;
    private String phoneSystem;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setLoginFrom(int loginFrom) {
        this.loginFrom = loginFrom;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setNetIp(String netIp) {
        this.netIp = netIp;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }
}
