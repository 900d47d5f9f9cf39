/*
 * Carries public mutable fields for two positions, a comment Type and an optional UserInfo, and
 * prints them in toString.
 */
package com.android.chinesepeople.bean;

public class CommentConfig {
    public enum Type {
        PUBLIC("public"), REPLY("reply");
        private String value;

        private Type(String value) {
            this.value = value;
        }
    }

    public int circlePosition;
    public int commentPosition;
    public Type commentType;
    public UserInfo replyUser;

    @Override
    public String toString() {
        String replyUserStr = "";
        // A null replyUser prints as an empty string, not as null.
        if (replyUser != null)
            replyUserStr = replyUser.toString();
        return "circlePosition = " + circlePosition + "; commentPosition = " + commentPosition + "; commentType ＝ " + commentType + "; replyUser = " + replyUserStr;
    }
}
