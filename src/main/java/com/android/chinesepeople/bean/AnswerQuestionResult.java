package com.android.chinesepeople.bean;

/**
 * Reply to an article quiz answer: the user's choice, the right one and why.
 */
public class AnswerQuestionResult {
    private String userChoice;
    private String correctChoice;
    private String reason;

    public String getUserChoice() {
        return userChoice;
    }

    public String getCorrectChoice() {
        return correctChoice;
    }

    public String getReason() {
        return reason;
    }
}
