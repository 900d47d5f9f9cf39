/*
 * Gathers the activity id, question id, user id and answer text through setters. All four are
 * strings, and the class offers no way to read them back.
 */
package com.android.chinesepeople.bean;

/**
 * Request body saving an answer to an activity question.
 */
public class EvtWDSaveBean {
    private String hdId;
    private String wdId;
    private String userId;
    private String content;

    public void setHdId(String hdId) {
        this.hdId = hdId;
    }

    public void setWdId(String wdId) {
        this.wdId = wdId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
