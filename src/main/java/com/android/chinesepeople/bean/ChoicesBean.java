/*
 * Read-only result of parsing the choices string of ArticleDetailResult. Its field names are the
 * keys that string must use.
 */
package com.android.chinesepeople.bean;

/**
 * The four choices of an article quiz.
 */
public class ChoicesBean {
    private String choiceA;
    private String choiceB;
    private String choiceC;
    private String choiceD;

    public String getChoiceA() {
        return choiceA;
    }

    public String getChoiceB() {
        return choiceB;
    }

    public String getChoiceC() {
        return choiceC;
    }

    public String getChoiceD() {
        return choiceD;
    }
}
