/*
 * Holds one vote theme as a plain mutable record: string id, title, remark, cover and begin/end
 * times, plus int counters, codes and a works limit, each with a getter and setter and no logic.
 * Its fields repeat a subset of MinePublishVoteBean under the same names, except that the id is
 * named id rather than voteId; nothing here converts between the two types.
 */
package com.android.chinesepeople.bean;

public class MineVotedTheme {
    private String id;
    private String title;
    private String remark;
    /**
     * Begin and end times are kept as strings; no parsing or order check happens here.
     */
    private String voteBeginTime;
    private String voteEndTime;
    private int voteCount;
    private int worksCount;
    private int candiCount;
    private int del;

    /**
     * worksLimitNum is not compared with worksCount, so either can be set to any int.
     */
    public int getWorksLimitNum() {
        return worksLimitNum;
    }

    public void setWorksLimitNum(int worksLimitNum) {
        this.worksLimitNum = worksLimitNum;
    }

    /**
     * enabled and del are plain ints with no fixed set of allowed values enforced here.
     */
    private int enabled;
    private int state;

    /**
     * state reads 0 until set, so an absent value is indistinguishable from a real 0.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int voteType;
    private String cover;

    private int worksLimitNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVoteBeginTime() {
        return voteBeginTime;
    }

    public void setVoteBeginTime(String voteBeginTime) {
        this.voteBeginTime = voteBeginTime;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(String voteEndTime) {
        this.voteEndTime = voteEndTime;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getWorksCount() {
        return worksCount;
    }

    public void setWorksCount(int worksCount) {
        this.worksCount = worksCount;
    }

    public int getCandiCount() {
        return candiCount;
    }

    public void setCandiCount(int candiCount) {
        this.candiCount = candiCount;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}
