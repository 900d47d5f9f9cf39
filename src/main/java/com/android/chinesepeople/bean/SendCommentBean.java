/*
 * Write-only request pairing an artId with comment content, both strings.
 */
package com.android.chinesepeople.bean;

public class SendCommentBean {
    private String artId;
    private String content;

    public void setArtId(String artId) {
        this.artId = artId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
