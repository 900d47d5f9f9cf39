/*
 * Wraps one String, artId, with a getter and setter that store it as given.
 */
package com.android.chinesepeople.bean;

/**
 * 评论奖励
 */
public class CommentAwardBean {

    /**
     * artId : e330e872a0fa4bb993f6e078d106b7f3
     */

    private String artId;

    public String getArtId() {
        return artId;
    }

    public void setArtId(String artId) {
        this.artId = artId;
    }
}
