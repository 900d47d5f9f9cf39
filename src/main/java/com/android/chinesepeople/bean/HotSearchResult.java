package com.android.chinesepeople.bean;

/**
 * A hot search keyword.
 */
public class HotSearchResult {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
