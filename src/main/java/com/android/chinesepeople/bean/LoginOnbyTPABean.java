/*
 * Groups openIdofTPA, equipmentId and regFrom with plain getters and setters. The two Strings are
 * null and regFrom is 0 until set.
 */
package com.android.chinesepeople.bean;

public class LoginOnbyTPABean {
    private String openIdofTPA;
    private String equipmentId;
    /**
     * An int, so an unset value cannot be told apart from an explicit 0.
     */
    private int regFrom;


    public String getOpenIdofTPA() {
        return openIdofTPA;
    }

    public void setOpenIdofTPA(String openIdofTPA) {
        this.openIdofTPA = openIdofTPA;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getRegFrom() {
        return regFrom;
    }

    public void setRegFrom(int regFrom) {
        this.regFrom = regFrom;
    }
}
