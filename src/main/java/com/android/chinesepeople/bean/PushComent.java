/*
 * Write-only holder pairing a vid with comment text, both strings, readable only through its
 * fields.
 */
package com.android.chinesepeople.bean;

public class PushComent {
    private String vid;
    private String comment;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
