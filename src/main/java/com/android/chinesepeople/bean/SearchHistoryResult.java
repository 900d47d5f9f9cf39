/*
 * Read-only entry holding one keyword string, which only reflection can fill.
 */
package com.android.chinesepeople.bean;

public class SearchHistoryResult {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
