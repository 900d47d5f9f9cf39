/*
 * Collects profile counts and grade values as strings, plus one int value, each with a plain
 * getter and setter and no logic. minGradeValue and maxGradeValue are stored separately from
 * experience; nothing here checks that experience lies between them or that the minimum is below
 * the maximum.
 */
package com.android.chinesepeople.bean;

/**
 * 类说明：个人信息数量统计
 *
 */
public class PersonalInforStatisticsResult {
    /**
     * These counts are Strings, so an unset one reads as null, not 0, and must be parsed before
     * any arithmetic.
     */
    private String articleNum,concernNum,fanNum;

    public String getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(String articleNum) {
        this.articleNum = articleNum;
    }

    public String getConcernNum() {
        return concernNum;
    }

    public void setConcernNum(String concernNum) {
        this.concernNum = concernNum;
    }

    public String getFanNum() {
        return fanNum;
    }

    public void setFanNum(String fanNum) {
        this.fanNum = fanNum;
    }

    private String score,experience;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    /**
     * hadInvite is a String while hadRwhx is an int, so the two had-prefixed values are tested
     * differently: a null or string comparison for one, a numeric comparison for the other.
     */
    private  String hadInvite;

    public String getHadInvite() {
        return hadInvite;
    }

    public void setHadInvite(String hadInvite) {
        this.hadInvite = hadInvite;
    }

    /**
     * hyGrade is kept as text alongside the grade bounds, with no lookup or check against them.
     */
    private  String hyGrade;
    private  String minGradeValue;


    public String getHyGrade() {
        return hyGrade;
    }

    public void setHyGrade(String hyGrade) {
        this.hyGrade = hyGrade;
    }

    public String getMinGradeValue() {
        return minGradeValue;
    }

    public void setMinGradeValue(String minGradeValue) {
        this.minGradeValue = minGradeValue;
    }

    public String getMaxGradeValue() {
        return maxGradeValue;
    }

    public void setMaxGradeValue(String maxGradeValue) {
        this.maxGradeValue = maxGradeValue;
    }

    private  String maxGradeValue;

    public int getHadRwhx() {
        return hadRwhx;
    }

    public void setHadRwhx(int hadRwhx) {
        this.hadRwhx = hadRwhx;
    }

    /**
     * hadRwhx reads 0 until set.
     */
    private  int hadRwhx;
}
