/*
 * Read-only apart from areaName and firstConcat, the two fields with setters. It is Serializable,
 * so a chosen area can be passed to another screen in extras.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

/**
 * One area (province, city or county) as the area requests return it.
 */
public class AreaInfoListResult implements Serializable {
    /**
     * areaCode and level form the same pair that AreaInfoBean sends to ask for an area's
     * sub-areas.
     */
    private int areaCode;
    private int level;
    private String areaName;
    private String mergerName;
    private String firstConcat;

    public int getAreaCode() {
        return areaCode;
    }

    public int getLevel() {
        return level;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getMergerName() {
        return mergerName;
    }

    public String getFirstConcat() {
        return firstConcat;
    }

    public void setFirstConcat(String firstConcat) {
        this.firstConcat = firstConcat;
    }
}
