/*
 * Serializable entry for one voting work: id and codes, title, cover, nickName and portrait, an
 * int voteType, a count, a rank string, an int userPolled, a prizeClass and a list of Prize
 * sub-items. Only count and userPolled have setters, so they are the only fields that can change
 * after the entry is filled.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;
import java.util.List;

public class WorkListBean implements Serializable {
    private String id;
    private String code;
    private String uploadCode;
    private String title;
    private String cover;
    private String nickName;
    private String portrait;
    private int voteType;
    /**
     * count and userPolled are separate, so changing one through its setter leaves the other as it
     * was. A caller updating both must call both setters.
     */
    private int count;
    private String rank;
    private int userPolled;
    private int prizeClass;
    private List<Prize> subItemList;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getUploadCode() {
        return uploadCode;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getVoteType() {
        return voteType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRank() {
        return rank;
    }

    public int getUserPolled() {
        return userPolled;
    }

    public void setUserPolled(int userPolled) {
        this.userPolled = userPolled;
    }

    public int getPrizeClass() {
        return prizeClass;
    }

    public List<Prize> getSubItemList() {
        return subItemList;
    }

    public static class Prize implements Serializable {
        public String id;
        public String title;
        public String cover;
        public int count;
    }
}
