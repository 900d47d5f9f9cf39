/*
 * Holds id, content, url, other and a state int. The setters return this for chaining. The fields
 * have no access modifier, so same-package code can also reach them directly.
 */
package com.android.chinesepeople.bean;

public class LuckyDrawPopBean {
    String id;
    String content;
    String url;
    String other;
    /**
     * The only int field; it reads 0 until set.
     */
    int state;

    public String getId() {
        return id;
    }

    public LuckyDrawPopBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getContent() {
        return content;
    }

    public LuckyDrawPopBean setContent(String content) {
        this.content = content;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public LuckyDrawPopBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getState() {
        return state;
    }

    public LuckyDrawPopBean setState(int state) {
        this.state = state;
        return this;
    }

    public String getOther() {
        return other;
    }

    public LuckyDrawPopBean setOther(String other) {
        this.other = other;
        return this;
    }
}
