/*
 * Holds one comment's author nickname, portrait link, text, creation date and time stamp, all
 * strings exposed only through getters.
 */
package com.android.chinesepeople.bean;

public class MovieComent {
    private String nickName;
    private String portrait;
    private String commentText;
    private String createDate;
    private String timeStamp;

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
