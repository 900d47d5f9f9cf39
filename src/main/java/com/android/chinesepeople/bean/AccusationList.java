package com.android.chinesepeople.bean;

/**
 * One row of the reports on a vote (request 12-48).
 */
public class AccusationList {
    private String id;
    private String nickName;
    private String portrait;
    private String creatTime;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getCreatTime() {
        return creatTime;
    }
}
