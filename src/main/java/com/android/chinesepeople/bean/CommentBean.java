/*
 * Holds five String values, set together by the only constructor and changeable one at a time
 * through setters whose names drop the fields' m prefix.
 */
package com.android.chinesepeople.bean;

public class CommentBean {
    private String mComment_head;
    private String mCommentNickName;
    private String mCommentTime;
    private String mCommentContent;
    /**
     * The like count is kept as a String, so a value like 12 is only text here and must be parsed
     * before any arithmetic.
     */
    private String mCommentLikeNum;
    /**
     * The arguments are stored in the order given, without null checks. With no no-argument
     * constructor, code that builds instances through one, such as Class.newInstance, cannot
     * create this class.
     */
    public CommentBean(String comment_head, String commentNickName, String commentTime, String commentContent, String commentLikeNum){
        this.mComment_head = comment_head;
        this.mCommentNickName = commentNickName;
        this.mCommentTime = commentTime;
        this.mCommentContent = commentContent;
        this.mCommentLikeNum = commentLikeNum;
    }

    public String getComment_head() {
        return mComment_head;
    }

    public void setComment_head(String comment_head) {
        mComment_head = comment_head;
    }

    public String getCommentNickName() {
        return mCommentNickName;
    }

    public void setCommentNickName(String commentNickName) {
        mCommentNickName = commentNickName;
    }

    public String getCommentTime() {
        return mCommentTime;
    }

    public void setCommentTime(String commentTime) {
        mCommentTime = commentTime;
    }

    public String getCommentContent() {
        return mCommentContent;
    }

    public void setCommentContent(String commentContent) {
        mCommentContent = commentContent;
    }

    public String getCommentLikeNum() {
        return mCommentLikeNum;
    }

    public void setCommentLikeNum(String commentLikeNum) {
        mCommentLikeNum = commentLikeNum;
    }
}
