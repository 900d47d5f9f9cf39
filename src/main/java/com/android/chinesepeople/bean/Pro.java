/*
 * Mutable holder of a name, a user id and an int restPollNum, each with a plain getter and setter.
 * restPollNum is 0 until it is set.
 */
package com.android.chinesepeople.bean;

public class Pro {
    private String name;
    private int restPollNum;
    private String userId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRestPollNum() {
        return restPollNum;
    }

    public void setRestPollNum(int restPollNum) {
        this.restPollNum = restPollNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
