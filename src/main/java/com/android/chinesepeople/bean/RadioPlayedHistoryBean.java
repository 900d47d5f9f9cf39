/*
 * Carries one played-radio history entry: a numeric radioid, two title strings, a thumbnail string
 * and a selection flag. It can be built empty and filled through setters, or filled at once
 * through the five-argument constructor, and it is Serializable for passing between components.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class RadioPlayedHistoryBean implements Serializable {

    private long radioid ;
    private String title ;
    private String small_thumb;
    private String customtitle ;
    /**
     * setSelected changes only this flag and leaves the other fields as they are.
     */
    private boolean isSelected ;

    /**
     * Leaves radioid at 0, every string null and isSelected false until the setters run.
     */
    public RadioPlayedHistoryBean() {
    }

    public RadioPlayedHistoryBean(long radioid, String title, String small_thumb, String customtitle, boolean isSelected) {
        this.radioid = radioid;
        this.title = title;
        this.small_thumb = small_thumb;
        this.customtitle = customtitle;
        this.isSelected = isSelected;
    }

    public long getRadioid() {
        return radioid;
    }

    public void setRadioid(long radioid) {
        this.radioid = radioid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmall_thumb() {
        return small_thumb;
    }

    public void setSmall_thumb(String small_thumb) {
        this.small_thumb = small_thumb;
    }

    public String getCustomtitle() {
        return customtitle;
    }

    public void setCustomtitle(String customtitle) {
        this.customtitle = customtitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
