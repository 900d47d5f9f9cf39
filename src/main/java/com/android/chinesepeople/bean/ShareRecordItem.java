/*
 * Holds five strings for one share-record entry (iconHead, nickname, timeStamp, cjsj and stateCn),
 * each set and read through a plain accessor with no parsing.
 */
package com.android.chinesepeople.bean;

public class ShareRecordItem {

    private String iconHead;
    private String nickname;
    /**
     * It is kept as a string, so sorting or comparing entries by time means the caller must parse
     * it first.
     */
    private String timeStamp;
    private String cjsj;
    private String stateCn;

    public String getIconHead() {
        return iconHead;
    }

    public void setIconHead(String iconHead) {
        this.iconHead = iconHead;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getStateCn() {
        return stateCn;
    }

    public void setStateCn(String stateCn) {
        this.stateCn = stateCn;
    }

}
