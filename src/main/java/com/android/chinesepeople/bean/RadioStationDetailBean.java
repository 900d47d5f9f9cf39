/*
 * Serializable, read-only detail record holding title, description, typename, url, two thumbnail
 * sizes, a listener string and an int iscoll. Only reflection or deserialization can fill its
 * fields.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class RadioStationDetailBean implements Serializable {
    private String title;
    private String description;
    private String typename;
    private String url;
    private String small_thumb;
    private String medium_thumb;
    private String listener;
    /**
     * An int rather than a boolean, so it stays 0 when the source leaves it out.
     */
    private int iscoll;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTypename() {
        return typename;
    }

    public String getUrl() {
        return url;
    }

    public String getSmall_thumb() {
        return small_thumb;
    }

    public String getMedium_thumb() {
        return medium_thumb;
    }

    public String getListener() {
        return listener;
    }

    public int getIscoll() {
        return iscoll;
    }
}
