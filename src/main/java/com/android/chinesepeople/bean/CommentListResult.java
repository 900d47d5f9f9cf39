/*
 * Holds one entry of fifteen fields, six ints and nine Strings. Every setter except setToReward
 * returns this, so calls can be chained. toString prints fourteen of the fields in declaration
 * order. The two time values, commentTime and time, are stored separately, and neither is computed
 * from the other.
 */
package com.android.chinesepeople.bean;

/**
 * 评论列表
 */
public class CommentListResult {

    /**
     * praiseCount : 0
     * replyCount : 0
     * commentTime : 2018年12月19日 13:46
     * concern : 0
     * praised : 0
     * commentContent : 好了吧
     * commentId : d393312fd94b4cd8981ed030d82277f3
     * time : 1 分钟 前
     * position : 2
     */

    private int praiseCount;
    private int replyCount;
    private String commentTime;
    private String nickName;
    /**
     * nickName, userName and userId are three separate fields; none is filled from another.
     */
    private String userName;
    private int concern;
    private String userId;
    /**
     * praised and concern are ints, not booleans, so callers compare them with numbers; unset,
     * they read 0.
     */
    private int praised;
    private String commentContent;
    private String commentId;
    private String portrait;
    /**
     * time is stored independently of commentTime. The two sample values above differ in form, and
     * this class never converts between them.
     */
    private String time;
    private String replyNickName;
    private int position;
    /**
     * toReward is left out of toString, and unlike the other fields its setter returns void.
     */
    private int toReward;

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Returning this lets calls chain, so new
     * CommentListResult().setPraiseCount(3).setReplyCount(1) sets both fields in order and yields
     * the same object.
     */
    public CommentListResult setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
        return this;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public CommentListResult setReplyCount(int replyCount) {
        this.replyCount = replyCount;
        return this;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public CommentListResult setCommentTime(String commentTime) {
        this.commentTime = commentTime;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public CommentListResult setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public CommentListResult setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public int getConcern() {
        return concern;
    }

    public CommentListResult setConcern(int concern) {
        this.concern = concern;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public CommentListResult setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public int getPraised() {
        return praised;
    }

    public CommentListResult setPraised(int praised) {
        this.praised = praised;
        return this;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public CommentListResult setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    public String getCommentId() {
        return commentId;
    }

    public CommentListResult setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public String getPortrait() {
        return portrait;
    }

    public CommentListResult setPortrait(String portrait) {
        this.portrait = portrait;
        return this;
    }

    public String getTime() {
        return time;
    }

    public CommentListResult setTime(String time) {
        this.time = time;
        return this;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public CommentListResult setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public CommentListResult setPosition(int position) {
        this.position = position;
        return this;
    }

    public int getToReward() {
        return toReward;
    }

    /**
     * Returning void, this setter can only end a chain, since nothing can be called on its result.
     */
    public void setToReward(int toReward) {
        this.toReward = toReward;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes, and a null one prints as 'null' because
        // string concatenation turns null into the text null; ints print as plain numbers.
        return "CommentListResult{" +
                "praiseCount=" + praiseCount +
                ", replyCount=" + replyCount +
                ", commentTime='" + commentTime + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userName='" + userName + '\'' +
                ", concern=" + concern +
                ", userId='" + userId + '\'' +
                ", praised=" + praised +
                ", commentContent='" + commentContent + '\'' +
                ", commentId='" + commentId + '\'' +
                ", portrait='" + portrait + '\'' +
                ", time='" + time + '\'' +
                ", replyNickName='" + replyNickName + '\'' +
                ", position=" + position +
                '}';
    }
}
