/*
 * Describes one radio channel as a Serializable record keyed by its int radioid, with title,
 * listener and thumbnail strings, status and iscoll ints, and a current live program that fastjson
 * skips. equals and hashCode both use only radioid, so two instances with the same id count as the
 * same entry in lists and hash collections even when their titles or status differ.
 */
package com.android.chinesepeople.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RadioChannelItemBean implements Serializable {
    private int status;

    public String getSmall_thumb() {
        return small_thumb;
    }

    public void setSmall_thumb(String small_thumb) {
        this.small_thumb = small_thumb;
    }

    private int radioid;
    private String title;
    private String listener;

    /**
     * liveProgram is excluded from fastjson in both directions by its annotation, so a parsed bean
     * has it null until this setter runs. It is not marked transient, so Java serialization still
     * includes it.
     */
    public BroadProgramBean.BroadProgramItemBean getLiveProgram() {
        return liveProgram;
    }

    public void setLiveProgram(BroadProgramBean.BroadProgramItemBean liveProgram) {
        this.liveProgram = liveProgram;
    }

    //当前直播节目，不参与JSON序列化
    @JSONField(deserialize = false, serialize = false)
    private BroadProgramBean.BroadProgramItemBean liveProgram;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCustomtitle() {
        return customtitle;
    }

    public void setCustomtitle(String customtitle) {
        this.customtitle = customtitle;
    }

    private String small_thumb;

    private String customtitle;

    public String getListener() {
        return listener;
    }

    public void setListener(String listener) {
        this.listener = listener;
    }

    private int iscoll;

    public int getIscoll() {
        return iscoll;
    }

    public void setIscoll(int iscoll) {
        this.iscoll = iscoll;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument is never equal, as the equals contract requires.
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        // Any RadioChannelItemBean, including a subclass, matches when radioid is equal; e.g. two
        // beans with radioid 7 but different titles are equal.
        if (o instanceof RadioChannelItemBean)
            return ((RadioChannelItemBean) o).getRadioid() == getRadioid();

        return false;
    }

    @Override
    public int hashCode() {
        // The hash is radioid times 31, so equal ids give equal hashes, as equals needs; e.g.
        // radioid 7 gives 217. A large id overflows by wrapping, which stays consistent for equal
        // ids.
        return getRadioid() * 31;
    }
}
