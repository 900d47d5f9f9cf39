/*
 * Holds five string values with plain getters and setters; nothing here parses, compares or
 * formats them, so callers get back exactly the text that was set, or null.
 */
package com.android.chinesepeople.bean;

public class InvitationDetailsResult {

    private String promoDate;
    private String nickname;
    private String iconHead;
    private String cjsj;
    /**
     * Kept as a String like promoDate and cjsj, so any ordering or arithmetic on it needs the
     * caller to parse it first.
     */
    private String timeStamp;


    public String getPromoDate() {
        return promoDate;
    }

    public void setPromoDate(String promoDate) {
        this.promoDate = promoDate;
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIconHead() {
        return iconHead;
    }

    public void setIconHead(String iconHead) {
        this.iconHead = iconHead;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
