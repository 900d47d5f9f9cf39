/*
 * Read-only result row of six strings, including rankingNum and tgNum, which are text, not
 * numbers. With no setters or constructor, each field stays null unless reflection, such as a JSON
 * parser, fills it.
 */
package com.android.chinesepeople.bean;

public class PromoRankingResult {
    private String rankingNum;
    private String userName;
    private String nickName;
    private String headIcon;
    private String tgNum;
    private String hjjfz;

    public String getRankingNum() {
        return rankingNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getTgNum() {
        return tgNum;
    }

    public String getHjjfz() {
        return hjjfz;
    }
}
