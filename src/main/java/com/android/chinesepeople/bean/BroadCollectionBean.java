/*
 * Holds one saved broadcast entry: its string id, an int radio id, two titles, a thumbnail, two
 * time strings, the owning user id and a selection flag. Every field is a String, int or boolean,
 * so Java serialization can write an instance whole.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class BroadCollectionBean implements Serializable {

    private String small_thumb;
    private String time;
    private int radioid;
    private String title;
    private String customtitle;
    private String cjsj;
    private String userid;
    private String id;

    private boolean isSelected;//是否被选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSmall_thumb() {
        return small_thumb;
    }

    public void setSmall_thumb(String small_thumb) {
        this.small_thumb = small_thumb;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getRadioid() {
        return radioid;
    }

    public void setRadioid(int radioid) {
        this.radioid = radioid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomtitle() {
        return customtitle;
    }

    public void setCustomtitle(String customtitle) {
        this.customtitle = customtitle;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * The isSelected/setSelected pair exposes a bean property named selected. A new instance
     * starts unselected because a boolean field defaults to false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
