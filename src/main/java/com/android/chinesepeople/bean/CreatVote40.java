/*
 * Serializable holder of one vote's settings: title, description and cover strings, int codes for
 * vote and judging modes, per-person upload and poll limits, five per-class counts, advancement
 * bounds, and begin/end string pairs for the upload, vote, judge and public phases. Each field is
 * only stored and returned; no method checks a range, an order between times, or a relation
 * between counts. No serialVersionUID is declared, so the runtime derives one from the class
 * members, and adding, removing or retyping a field makes earlier serialized instances fail to
 * read back.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class CreatVote40 implements Serializable {
    /**
     * voteId is a String and starts null, so a freshly built object carries no id until setVoteId
     * is called.
     */
    private String voteId;
    private String title;//投票标题
    private String remark;//描述
    private String cover;//封面
    private String voteCode;//投票口令
    private int voteType;//投票类型
    /**
     * voteSubType, uploadAnno and uploadOpen are plain int codes that default to 0; the set of
     * allowed values is not enforced here.
     */
    private int voteSubType;
    private int uploadAnno;
    private int uploadOpen;
    private int maxUploadNum;//每人可上传作品数量
    private int maxPollNum;//每人最多投票数量
    /**
     * judgeType defaults to 0 when never set, as does every other int field in this class.
     */
    private int judgeType;
    private int class1Num;//一等：个数
    private int class2Num;//二等：个数
    private int class3Num;//三等：个数
    private int class4Num;//四等：个数
    private int class5Num;//五等：个数
    /**
     * floorNum and ceilNum are stored independently; setting one never adjusts or checks the
     * other, so a floor above the ceiling is held as given.
     */
    private int floorNum;//晋级下限（个数）
    private int ceilNum;//晋级上限（个数）
    /**
     * judgeUserIds holds all judges in one String rather than a list; its inner layout is decided
     * by the code that writes it.
     */
    private String judgeUserIds;//评委团
    /**
     * prizeMulti is an int while prizeNums beside it is a String; they are set separately and
     * nothing keeps them consistent.
     */
    private int prizeMulti;
    private String prizeNums;
    /**
     * Each of the eight phase times is a String kept exactly as passed in, with no parsing or
     * format check, so any ordering or comparison is done by whoever reads them.
     */
    private String uploadBeginTime;//上传开始时间
    private String uploadEndTime;//上传结束时间
    private String voteBeginTime;//投票开始时间
    private String voteEndTime;//投票结束时间
    private String judgeBeginTime;//评委开始时间
    private String judgeEndTime;//评委结束时间
    private String publicBeginTime;//评定开始（公示）：
    private String publicEndTime;//评定结束（公示）：
    /**
     * judge is a separate int from judgeType and judgeUserIds; setting it changes neither.
     */
    private int judge;

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVoteCode() {
        return voteCode;
    }

    public void setVoteCode(String voteCode) {
        this.voteCode = voteCode;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public int getVoteSubType() {
        return voteSubType;
    }

    public void setVoteSubType(int voteSubType) {
        this.voteSubType = voteSubType;
    }

    public int getUploadAnno() {
        return uploadAnno;
    }

    public void setUploadAnno(int uploadAnno) {
        this.uploadAnno = uploadAnno;
    }

    public int getUploadOpen() {
        return uploadOpen;
    }

    public void setUploadOpen(int uploadOpen) {
        this.uploadOpen = uploadOpen;
    }

    public int getMaxUploadNum() {
        return maxUploadNum;
    }

    public void setMaxUploadNum(int maxUploadNum) {
        this.maxUploadNum = maxUploadNum;
    }

    public int getMaxPollNum() {
        return maxPollNum;
    }

    public void setMaxPollNum(int maxPollNum) {
        this.maxPollNum = maxPollNum;
    }

    public int getJudgeType() {
        return judgeType;
    }

    public void setJudgeType(int judgeType) {
        this.judgeType = judgeType;
    }

    public int getClass1Num() {
        return class1Num;
    }

    public void setClass1Num(int class1Num) {
        this.class1Num = class1Num;
    }

    public int getClass2Num() {
        return class2Num;
    }

    public void setClass2Num(int class2Num) {
        this.class2Num = class2Num;
    }

    public int getClass3Num() {
        return class3Num;
    }

    public void setClass3Num(int class3Num) {
        this.class3Num = class3Num;
    }

    public int getClass4Num() {
        return class4Num;
    }

    public void setClass4Num(int class4Num) {
        this.class4Num = class4Num;
    }

    public int getClass5Num() {
        return class5Num;
    }

    public void setClass5Num(int class5Num) {
        this.class5Num = class5Num;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public int getCeilNum() {
        return ceilNum;
    }

    public void setCeilNum(int ceilNum) {
        this.ceilNum = ceilNum;
    }

    public String getJudgeUserIds() {
        return judgeUserIds;
    }

    public void setJudgeUserIds(String judgeUserIds) {
        this.judgeUserIds = judgeUserIds;
    }

    public int getPrizeMulti() {
        return prizeMulti;
    }

    public void setPrizeMulti(int prizeMulti) {
        this.prizeMulti = prizeMulti;
    }

    public String getPrizeNums() {
        return prizeNums;
    }

    public void setPrizeNums(String prizeNums) {
        this.prizeNums = prizeNums;
    }

    public String getUploadBeginTime() {
        return uploadBeginTime;
    }

    public void setUploadBeginTime(String uploadBeginTime) {
        this.uploadBeginTime = uploadBeginTime;
    }

    public String getUploadEndTime() {
        return uploadEndTime;
    }

    public void setUploadEndTime(String uploadEndTime) {
        this.uploadEndTime = uploadEndTime;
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

    public String getJudgeBeginTime() {
        return judgeBeginTime;
    }

    public void setJudgeBeginTime(String judgeBeginTime) {
        this.judgeBeginTime = judgeBeginTime;
    }

    public String getJudgeEndTime() {
        return judgeEndTime;
    }

    public void setJudgeEndTime(String judgeEndTime) {
        this.judgeEndTime = judgeEndTime;
    }

    public String getPublicBeginTime() {
        return publicBeginTime;
    }

    public void setPublicBeginTime(String publicBeginTime) {
        this.publicBeginTime = publicBeginTime;
    }

    public String getPublicEndTime() {
        return publicEndTime;
    }

    public void setPublicEndTime(String publicEndTime) {
        this.publicEndTime = publicEndTime;
    }

    public int getJudge() {
        return judge;
    }

    /**
     * Like every setter here, this overwrites the field with no check, so the last value set is
     * the one serialized.
     */
    public void setJudge(int judge) {
        this.judge = judge;
    }
}
