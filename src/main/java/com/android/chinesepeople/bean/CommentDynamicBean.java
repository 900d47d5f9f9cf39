/*
 * Write-only request body with setters only: the id of the post, the commenting user and the text.
 */
package com.android.chinesepeople.bean;

/**
 * Request body commenting on a friends' circle post.
 */
public class CommentDynamicBean {
    /**
     * The id of the post being commented on.
     */
    private String dtid;
    private String username;
    private String content;

    public void setDtid(String dtid) {
        this.dtid = dtid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
