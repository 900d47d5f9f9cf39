/*
 * Holds fourteen properties, six Strings and eight ints, with plain accessors and no logic. Every
 * field stays at its default, null or 0, until set.
 */
package com.android.chinesepeople.bean;

public class CompetionBean {
    private String id;
    private String title;
    private String remark;
    /**
     * The begin and end times are text; nothing here parses them or checks that the end follows
     * the begin.
     */
    private String voteBeginTime;
    private String voteEndTime;
    /**
     * The three counts are independent ints; none is derived from another or from worksListNum.
     */
    private int voteCount;
    private int worksCount;
    private int candiCount;
    private int voteType;
    private String cover;
    private int worksListNum;
    private int state;
    /**
     * del and enabled are ints rather than booleans, so callers test them against numbers, and any
     * int is accepted.
     */
    private int del;
    private int enabled;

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

    /**
     * The setter is spelled setVoteBegintTime while the getter is getVoteBeginTime, so tools that
     * pair accessors by bean property name see two different properties. Renaming either breaks
     * the code that calls it.
     */
    public void setVoteBegintTime(String voteBeginTime) {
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

    public int getWorksListNum() {
        return worksListNum;
    }

    public void setWorksListNum(int worksListNum) {
        this.worksListNum = worksListNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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
