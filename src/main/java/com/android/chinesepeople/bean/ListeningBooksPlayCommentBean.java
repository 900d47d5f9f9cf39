/*
 * Holds a comment's id, parent id, author id, name and image, its text and time, and its counts,
 * all as strings. Only goodNum, isGood and replyNum have setters, so a praise or a new reply can
 * update an existing object in place instead of building a new one.
 */
package com.android.chinesepeople.bean;

/**
 * A comment on a book (isGood "1": praised by the user). Also posted on
 * EventBus when a reply count or praise changes.
 */
public class ListeningBooksPlayCommentBean {
    private String id;
    private String parentId;
    private String userId;
    private String userName;
    private String imagePath;
    private String content;
    private String commentTime;
    /**
     * goodNum and replyNum hold numbers as text, so changing a count means parsing the string,
     * adjusting it and writing a string back.
     */
    private String goodNum;
    private String isGood;
    private String replyNum;
    private String replyUserName;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getContent() {
        return content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getIsGood() {
        return isGood;
    }

    public void setIsGood(String isGood) {
        this.isGood = isGood;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public String getReplyUserName() {
        return replyUserName;
    }
}
