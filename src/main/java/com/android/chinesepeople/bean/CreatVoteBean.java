/*
 * Serializable holder of vote settings: text fields, a cover held both as a File and as a String,
 * int switches for upload, poll and judging options, limits and five per-class counts, and
 * begin/end string pairs for upload, vote, poll, public, show and judge phases. Every accessor
 * stores or returns its field unchanged, with no validation, defaults or links between fields. It
 * shares many field names with CreatVote40 but no code, so the two are filled and read separately.
 * No serialVersionUID is declared, so the runtime derives one from the members and any field
 * change breaks reading back earlier serialized instances.
 */
package com.android.chinesepeople.bean;

import java.io.File;
import java.io.Serializable;

public class CreatVoteBean implements Serializable {

    /**
     * voteId and state start as null and 0; a new instance carries neither until their setters
     * run.
     */
    private String voteId;
    private int state;

    private String title;
    /**
     * cover is a java.io.File, and File serializes only its path, so a deserialized instance
     * points at a path that may not exist on the reading side; the file contents are never stored.
     */
    private File cover;
    /**
     * oldCover is a String held apart from cover; setting one leaves the other untouched, so both
     * can be set at once.
     */
    private String oldCover;
    private String remark;
    /**
     * poll, unitType and uploading are int codes defaulting to 0; no allowed range is enforced.
     */
    private int poll;
    private String area;
    private int unitType;
    private String unit;
    private int uploading;
    private String uploadBeginTime;
    private String uploadEndTime;
    private String voteBeginTime;
    private String voteEndTime;

    /**
     * pollPassword and uploadPassword are kept as plain Strings and are included in the serialized
     * form like every other field.
     */
    private String pollPassword;
    private int pollIdAuthc;
    private int proxy;
    private int uploadIdAuthc;
    private String uploadPassword;
    private int pollAnno;
    private int pollType;
    private int worksLimitNum;
    private int pollLimitNum;
    private String publicBeginTime;
    private String publicEndTime;
    private String showBeginTime;
    private String showEndTime;
    private int judge;
    private String judgeBeginTime;
    private String judgeEndTime;
    /**
     * voteType sits beside pollType and jdugePollType; the three are independent ints and no
     * setter touches another.
     */
    private int voteType;
    private int jdugePollType;
    private int minPollNum;//投票数量最少
    private int maxPollNum;//投票数量最多
    /**
     * The five per-class counts are not summed or compared with candiCount or maxPollNum anywhere
     * in this class.
     */
    private int class1Num;
    private int class2Num;
    private int class3Num;
    private int class4Num;
    private int class5Num;
    private int candiCount;
    /**
     * end is a boolean, so its getter follows the JavaBeans isEnd form rather than getEnd; it
     * defaults to false.
     */
    private boolean end;
    /**
     * reason is null until set; nothing here ties it to state or end.
     */
    private String reason;
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getOldCover() {
        return oldCover;
    }

    public void setOldCover(String oldCover) {
        this.oldCover = oldCover;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public int getCandiCount() {
        return candiCount;
    }

    public void setCandiCount(int candiCount) {
        this.candiCount = candiCount;
    }



    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    /**
     * voteBeginTime and voteEndTime are separate fields from pollBeginTime and pollEndTime;
     * setting one pair does not change the other.
     */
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

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public int getUploading() {
        return uploading;
    }

    public void setUploading(int uploading) {
        this.uploading = uploading;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUploadPassword() {
        return uploadPassword;
    }

    public void setUploadPassword(String uploadPassword) {
        this.uploadPassword = uploadPassword;
    }

    public int getUploadIdAuthc() {
        return uploadIdAuthc;
    }

    public void setUploadIdAuthc(int uploadIdAuthc) {
        this.uploadIdAuthc = uploadIdAuthc;
    }

    public int getProxy() {
        return proxy;
    }

    public void setProxy(int proxy) {
        this.proxy = proxy;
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

    public String getShowBeginTime() {
        return showBeginTime;
    }

    public void setShowBeginTime(String showBeginTime) {
        this.showBeginTime = showBeginTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public void setShowEndTime(String showEndTime) {
        this.showEndTime = showEndTime;
    }

    public int getPoll() {
        return poll;
    }

    public void setPoll(int poll) {
        this.poll = poll;
    }

    /**
     * pollBeginTime and pollEndTime are declared further down, which Java allows since field order
     * inside a class does not limit method access.
     */
    public String getPollBeginTime() {
        return pollBeginTime;
    }

    public void setPollBeginTime(String pollBeginTime) {
        this.pollBeginTime = pollBeginTime;
    }

    public String getPollEndTime() {
        return pollEndTime;
    }

    public void setPollEndTime(String pollEndTime) {
        this.pollEndTime = pollEndTime;
    }

    public int getPollIdAuthc() {
        return pollIdAuthc;
    }

    public void setPollIdAuthc(int pollIdAuthc) {
        this.pollIdAuthc = pollIdAuthc;
    }

    public String getPollPassword() {
        return pollPassword;
    }

    public void setPollPassword(String pollPassword) {
        this.pollPassword = pollPassword;
    }

    public int getPollAnno() {
        return pollAnno;
    }

    public void setPollAnno(int pollAnno) {
        this.pollAnno = pollAnno;
    }

    public int getWorksLimitNum() {
        return worksLimitNum;
    }

    public void setWorksLimitNum(int worksLimitNum) {
        this.worksLimitNum = worksLimitNum;
    }

    public int getPollLimitNum() {
        return pollLimitNum;
    }

    public void setPollLimitNum(int pollLimitNum) {
        this.pollLimitNum = pollLimitNum;
    }

    /**
     * Declared after the methods that use them; like the other phase times, they hold raw Strings
     * with no parsing and no check that begin comes before end.
     */
    private String pollBeginTime;
    private String pollEndTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public File getCover() {
        return cover;
    }

    public void setCover(File cover) {
        this.cover = cover;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPollType() {
        return pollType;
    }

    public void setPollType(int pollType) {
        this.pollType = pollType;
    }

    public int getJudge() {
        return judge;
    }

    public void setJudge(int judge) {
        this.judge = judge;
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

    /**
     * Accessor names keep the jduge spelling of the field, so callers and any name-based mapping
     * must use it exactly.
     */
    public int getJdugePollType() {
        return jdugePollType;
    }

    public void setJdugePollType(int jdugePollType) {
        this.jdugePollType = jdugePollType;
    }

    /**
     * minPollNum and maxPollNum are set separately; nothing checks that the minimum is not above
     * the maximum.
     */
    public int getMinPollNum() {
        return minPollNum;
    }

    public void setMinPollNum(int minPollNum) {
        this.minPollNum = minPollNum;
    }

    public int getMaxPollNum() {
        return maxPollNum;
    }

    public void setMaxPollNum(int maxPollNum) {
        this.maxPollNum = maxPollNum;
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

    /**
     * Like every setter here, this stores the value as given; the last call before serialization
     * decides what is written.
     */
    public void setClass5Num(int class5Num) {
        this.class5Num = class5Num;
    }

}
