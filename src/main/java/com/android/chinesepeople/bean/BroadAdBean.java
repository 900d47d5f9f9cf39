package com.android.chinesepeople.bean;

/**
 * A radio banner: image, title, and a URL opened when type is 1.
 */
public class BroadAdBean {
    private int type;
    private String advertisePath;
    private String describe;
    private String content;

    public int getType() {
        return type;
    }

    public String getAdvertisePath() {
        return advertisePath;
    }

    public String getDescribe() {
        return describe;
    }

    public String getContent() {
        return content;
    }
}
