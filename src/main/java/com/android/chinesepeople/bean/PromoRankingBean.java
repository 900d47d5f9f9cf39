/*
 * Holds two ints, a ranking type and a topNum count, with plain getters and setters. Neither is
 * range-checked, so zero or negative values pass through.
 */
package com.android.chinesepeople.bean;

public class PromoRankingBean {
    private int rankingType;

    public int getRankingType() {
        return rankingType;
    }

    public void setRankingType(int rankingType) {
        this.rankingType = rankingType;
    }

    public int getTopNum() {
        return topNum;
    }

    public void setTopNum(int topNum) {
        this.topNum = topNum;
    }

    private int topNum;
}
