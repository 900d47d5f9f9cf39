package com.android.chinesepeople.bean;

/**
 * Request body for the sub-areas of one area: its code and level.
 */
public class AreaInfoBean {
    private int areaCode;
    private int level;

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
