/*
 * Write-only application of a nick, an image URL and free content text, readable only through its
 * fields.
 */
package com.android.chinesepeople.bean;

public class VerifyApplyBean {
    private String nick;
    private String imageUrl;
    private String content;

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
