/*
 * Holds one listing as twenty-two properties: four booleans, one int and seventeen Strings, each
 * behind a getter and setter that only store or return. Boolean properties use is-prefixed getters
 * (isEnd, isIdAuth, isUploaded, isRequirePassword), and all others use get. Count-like values such
 * as voteCount, itemCount, candiCount and worksCount are Strings, so any arithmetic or comparison
 * needs parsing first.
 */
package com.android.chinesepeople.bean;

public class HotSelectionBean {
    /**
     * Primitive booleans default to false, so an unset end or uploaded reads the same as an
     * explicit false.
     */
    private boolean end;
    /**
     * sort is the only int here; left unset it reads 0, which sorts the same as a real 0.
     */
    private int sort;
    private String timeStamp;
    private boolean idAuth;
    private String remark;
    private String candiCount;
    /**
     * uploaded is a boolean while uploading is a String; they are separate fields, and nothing
     * here derives one from the other.
     */
    private boolean uploaded;
    private String voteId;
    private String title;
    private String themeType;
    private String voteType;
    private String itemCount;
    private String cover;
    /**
     * beginTime and endTime are raw Strings with no parsing or format check, so a time-window test
     * must parse them first.
     */
    private String beginTime;
    private String endTime;
    private boolean requirePassword;
    private String uploadedType;
    private String voteCount;
    private String visitNum;
    private String uploading;
    /**
     * worksLimitNum and worksCount are Strings, so compare them only after parsing: as text "10"
     * sorts before "9", and Integer.parseInt throws on null or non-digit values.
     */
    private String worksLimitNum;//上传数量
    private String worksCount;//参赛数量

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCandiCount() {
        return candiCount;
    }

    public void setCandiCount(String candiCount) {
        this.candiCount = candiCount;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public boolean isRequirePassword() {
        return requirePassword;
    }

    public void setRequirePassword(boolean requirePassword) {
        this.requirePassword = requirePassword;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public String getWorksCount() {
        return worksCount;
    }

    public void setWorksCount(String worksCount) {
        this.worksCount = worksCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUploadedType() {
        return uploadedType;
    }

    public void setUploadedType(String uploadedType) {
        this.uploadedType = uploadedType;
    }

    public String getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(String visitNum) {
        this.visitNum = visitNum;
    }

    public String getUploading() {
        return uploading;
    }

    public void setUploading(String uploading) {
        this.uploading = uploading;
    }

    public String getWorksLimitNum() {
        return worksLimitNum;
    }

    public void setWorksLimitNum(String worksLimitNum) {
        this.worksLimitNum = worksLimitNum;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public String getThemeType() {
        return themeType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
