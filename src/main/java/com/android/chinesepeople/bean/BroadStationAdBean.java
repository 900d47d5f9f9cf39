package com.android.chinesepeople.bean;

/**
 * A radio station banner image.
 */
public class BroadStationAdBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
