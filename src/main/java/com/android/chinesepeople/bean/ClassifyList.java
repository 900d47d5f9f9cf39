/*
 * Holds eleven properties, five Strings and six ints, behind plain getter and setter pairs with no
 * validation or derived values.
 */
package com.android.chinesepeople.bean;

public class ClassifyList {
    private String voteId;
    private String title;
    private int voteType;
    private String cover;
    private int voteState;
    /**
     * createTime is stored as text, so comparing two of them as Strings only orders them by time
     * if both use the same fixed-width format.
     */
    private String createTime;
    private String intro;
    /**
     * validation and prepare are plain ints with no named constants here, so their setters accept
     * any int value.
     */
    private int validation;
    /**
     * voteCount and uploadorCount start at 0 and stay there until set, so an unset count cannot be
     * told apart from a real zero.
     */
    private int voteCount;
    private int uploadorCount;
    private int prepare;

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

    public int getVoteState() {
        return voteState;
    }

    public void setVoteState(int voteState) {
        this.voteState = voteState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getValidation() {
        return validation;
    }

    public void setValidation(int validation) {
        this.validation = validation;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getUploadorCount() {
        return uploadorCount;
    }

    public void setUploadorCount(int uploadorCount) {
        this.uploadorCount = uploadorCount;
    }

    public int getPrepare() {
        return prepare;
    }

    public void setPrepare(int prepare) {
        this.prepare = prepare;
    }
}
