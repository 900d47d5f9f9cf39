/*
 * Read-only row except for notify, the only field with a setter, so a list can flip the follow
 * state on screen without reloading.
 */
package com.android.chinesepeople.bean;

/**
 * One followed author, fan or friend; notify 1 means the user follows them.
 */
public class ConcernAuthorResult {
    private String userId;
    private String userName;
    private String nick;
    private String imgUrl;
    private String signals;
    private String time;
    /**
     * Any value other than 1 is treated as not following.
     */
    private int notify;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNick() {
        return nick;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSignals() {
        return signals;
    }

    public String getTime() {
        return time;
    }

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }
}
