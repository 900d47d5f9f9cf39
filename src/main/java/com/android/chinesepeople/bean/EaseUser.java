package com.android.chinesepeople.bean;

/**
 * An IM contact: the IM user name, the nickname and avatar shown for it, and the initial letter
 * the contact list sorts by (set through EaseCommonUtils.setUserInitialLetter). Without a
 * nickname the user name is shown.
 */
public class EaseUser {
    private String username;
    private String nickname;
    private String avatar;
    private String initialLetter;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname != null ? nickname : username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }
}
