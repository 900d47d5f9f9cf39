/*
 * Write-only request binding a third-party login to a phone number. It holds openIdofTPA and nick,
 * an int regFrom, the device details equipmentId, netIP, phoneSystem and phoneType, and phoneNum
 * with its verifyCode.
 */
package com.android.chinesepeople.bean;

public class ThirdPartyLoginBoundMobileBean {
    private String openIdofTPA;
    private String nick;
    /**
     * An int that stays 0 when never set, so a caller that skips setRegFrom sends 0.
     */
    private int regFrom;
    private String equipmentId;
    private String phoneNum;
    private String verifyCode;
    private String netIP;
    private String phoneSystem;
    private String phoneType;

    public void setOpenIdofTPA(String openIdofTPA) {
        this.openIdofTPA = openIdofTPA;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRegFrom(int regFrom) {
        this.regFrom = regFrom;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setNetIP(String netIP) {
        this.netIP = netIP;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }
}
