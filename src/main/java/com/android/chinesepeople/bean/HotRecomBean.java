/*
 * Holds a station's int pid, its title, type name and small thumbnail link, each readable only
 * through its getter.
 */
package com.android.chinesepeople.bean;

/**
 * A recommended radio station.
 */
public class HotRecomBean {
    private int pid;
    private String title;
    private String typename;
    private String small_thumb;

    public int getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getTypename() {
        return typename;
    }

    public String getSmall_thumb() {
        return small_thumb;
    }
}
