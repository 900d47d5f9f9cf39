/*
 * Read-only row built from the reply, with getters only. The counts arrive as strings and are
 * shown as they are sent.
 */
package com.android.chinesepeople.bean;

/**
 * One article in a list. classId picks the row layout; time is the paging stamp.
 */
public class ArticleListResult {
    private String artId;
    private int catId;
    /**
     * An int code that decides which row layout shows this article.
     */
    private int classId;
    private String title;
    private String head;
    private String content;
    private String time;
    /**
     * read and comment are counts held as text, so they cannot be summed or compared without
     * parsing.
     */
    private String read;
    private String comment;
    /**
     * There are three thumbnail slots, and a row layout uses as many of them as it needs.
     */
    private String thumbnail;
    private String thumbnail2;
    private String thumbnail3;

    public String getArtId() {
        return artId;
    }

    public int getCatId() {
        return catId;
    }

    public int getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }

    public String getHead() {
        return head;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getRead() {
        return read;
    }

    public String getComment() {
        return comment;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnail2() {
        return thumbnail2;
    }

    public String getThumbnail3() {
        return thumbnail3;
    }
}
