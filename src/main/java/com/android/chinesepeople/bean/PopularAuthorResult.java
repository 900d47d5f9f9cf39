/*
 * Holds an author's id, user name, nickname, portrait link, remark, int concern and timeStamp
 * text. Only concern has a setter, so it is the single value that can change after the object is
 * filled; everything else is read-only.
 */
package com.android.chinesepeople.bean;

public class PopularAuthorResult {
    private String userId;
    private String userName;
    private String nickName;
    private String portrait;
    private String remark;
    private int concern;
    private String timeStamp;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRemark() {
        return remark;
    }

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
