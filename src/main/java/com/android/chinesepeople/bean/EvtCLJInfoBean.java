/*
 * Holds the link's title, summary and uri as strings, each readable only through its getter.
 */
package com.android.chinesepeople.bean;

/**
 * An activity's results link.
 */
public class EvtCLJInfoBean {
    private String title;
    private String summary;
    private String uri;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getUri() {
        return uri;
    }
}
