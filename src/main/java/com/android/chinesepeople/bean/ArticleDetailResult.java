/*
 * Read-only holder filled from the reply, with getters only. The viewer's flags are ints, while
 * the quiz fields are strings.
 */
package com.android.chinesepeople.bean;

/**
 * An article's detail: author, body URL, the viewer's flags and the quiz, whose
 * choices arrive as a JSON string read into ChoicesBean.
 */
public class ArticleDetailResult {
    private String head;
    private String content;
    private String authorNeck;
    private String authorUserName;
    private String authorImageUrl;
    private String userId;
    private int catId;
    /**
     * attention, collect and praise are int codes for the viewer's state, and the code shown does
     * not give their values.
     */
    private int attention;
    private int collect;
    private int praise;
    private String h5Url;
    private String thumbImg;
    private String replyToken;
    private String question;
    /**
     * A raw string, so it must be parsed before its four choices can be shown.
     */
    private String choices;
    /**
     * correctChoice and userChoice share their names with the fields of AnswerQuestionResult,
     * which carries the same pair after an answer.
     */
    private String correctChoice;
    private String userChoice;

    public String getHead() {
        return head;
    }

    public String getContent() {
        return content;
    }

    public String getAuthorNeck() {
        return authorNeck;
    }

    public String getAuthorUserName() {
        return authorUserName;
    }

    public String getAuthorImageUrl() {
        return authorImageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public int getCatId() {
        return catId;
    }

    public int getAttention() {
        return attention;
    }

    public int getCollect() {
        return collect;
    }

    public int getPraise() {
        return praise;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public String getReplyToken() {
        return replyToken;
    }

    public String getQuestion() {
        return question;
    }

    public String getChoices() {
        return choices;
    }

    public String getCorrectChoice() {
        return correctChoice;
    }

    public String getUserChoice() {
        return userChoice;
    }
}
