/*
 * Holds an item's type, advertisePath, describe text and content, all strings, each readable only
 * through a getter.
 */
package com.android.chinesepeople.bean;

public class LunboItem {
    private String type;
    private String advertisePath;
    private String describe;
    private String content;

    public String getType() {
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
