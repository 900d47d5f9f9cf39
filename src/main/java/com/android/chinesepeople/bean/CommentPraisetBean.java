/*
 * Holds a commentId String and an int add; setAdd stores any int without restricting it to the two
 * codes noted beside the field.
 */
package com.android.chinesepeople.bean;

/**
 * 评论点赞
 */
public class CommentPraisetBean {

    /**
     * commentId : 95873ec2baa949e8bab7999fd52fef0d
     * add : 1
     */

    private String commentId;
    private int add;//点赞(0-取消点赞，1-点赞)

    public int getAdd() {
        return add;
    }

    public void setAdd(int add) {
        this.add = add;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

}
