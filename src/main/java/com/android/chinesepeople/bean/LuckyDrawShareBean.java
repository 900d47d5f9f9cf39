/*
 * Holds a share's title, remark, icon link and share link, all strings readable only through
 * getters.
 */
package com.android.chinesepeople.bean;

public class LuckyDrawShareBean {
    private String title;
    private String remark;
    private String iconUrl;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
