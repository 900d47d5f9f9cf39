package com.android.chinesepeople.bean;

/**
 * Whether the user has a business card (state 0: none) and its page URL.
 */
public class BusinessCardStateResult {
    private int state;
    private String webUrl;

    public int getState() {
        return state;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
