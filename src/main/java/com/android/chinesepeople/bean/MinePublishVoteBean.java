/*
 * Holds the data for one published vote as a plain mutable record: an id string, many int counters
 * and codes, several strings, and boolean flags, each with its own getter and setter and no logic.
 * Nothing is derived or validated, and every field reads 0, false or null until set. Boolean
 * getters follow the JavaBeans is-prefix convention, so bean-based mappers see properties named
 * requirePassword, end, uploading, uploaded and idAuth.
 */
package com.android.chinesepeople.bean;

public class MinePublishVoteBean {
    private String voteId;
    /**
     * Nine int fields share this declaration, and none is range-checked, so zero or negative
     * counts pass through unchanged.
     */
    private int del,enabled,candiCount,state,voteCount,visitNum,uploadedType,worksCount,worksLimitNum;
    /**
     * Begin and end times are kept as strings, so no parsing happens here and nothing checks that
     * the begin time precedes the end time.
     */
    private String sort,remark,title,cover,voteEndTime,voteBeginTime;
    /**
     * timeStamp is a String rather than a number, and no conversion happens in this class.
     */
    private String timeStamp;
    private boolean idAuth;
    private boolean uploaded;
    private int voteType;

    public boolean isRequirePassword() {
        return requirePassword;
    }

    public void setRequirePassword(boolean requirePassword) {
        this.requirePassword = requirePassword;
    }

    private boolean requirePassword;

    /**
     * The end flag is stored independently of voteEndTime; nothing here keeps the two consistent.
     */
    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    private boolean end;
    private int themeType;

    /**
     * itemCount is stored separately from candiCount and worksCount and is never computed from
     * either.
     */
    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    private int itemCount;

    /**
     * uploading, uploaded and uploadedType are three separate fields with no link enforced between
     * them, so setting one leaves the others unchanged.
     */
    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    private boolean uploading;

    public String getVoteBeginTime() {
        return voteBeginTime;
    }

    public void setVoteBeginTime(String voteBeginTime) {
        this.voteBeginTime = voteBeginTime;
    }

    /**
     * No check here keeps worksCount at or below worksLimitNum; either can be set to any int.
     */
    public int getWorksLimitNum() {
        return worksLimitNum;
    }

    public void setWorksLimitNum(int worksLimitNum) {
        this.worksLimitNum = worksLimitNum;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getUploadedType() {
        return uploadedType;
    }

    public void setUploadedType(int uploadedType) {
        this.uploadedType = uploadedType;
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

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }


    public boolean isIdAuth() {
        return idAuth;
    }

    public void setIdAuth(boolean idAuth) {
        this.idAuth = idAuth;
    }


    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCandiCount() {
        return candiCount;
    }

    public void setCandiCount(int candiCount) {
        this.candiCount = candiCount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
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

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(String voteEndTime) {
        this.voteEndTime = voteEndTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
