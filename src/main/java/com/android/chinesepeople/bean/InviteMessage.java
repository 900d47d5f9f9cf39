package com.android.chinesepeople.bean;

/**
 * A friend request received through the IM: who sent it, why and when.
 */
public class InviteMessage {
    private String from;
    private String reason;
    private long time;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
