/*
 * Read-only list row holding an article id, an int classId, title, head, read and comment strings,
 * a time and three thumbnail slots. It has no setters, so reflection is the only way to fill it,
 * and a thumbnail slot that is not filled reads as null.
 */
package com.android.chinesepeople.bean;

public class PublishedArticleListResult {
    private String artId;
    private int classId;
    private String title;
    private String head;
    /**
     * read and comment are kept as strings, so a caller that needs numbers must parse them.
     */
    private String read;
    private String comment;
    private String time;
    private String thumbnail;
    private String thumbnail2;
    private String thumbnail3;

    public String getArtId() {
        return artId;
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

    public String getRead() {
        return read;
    }

    public String getComment() {
        return comment;
    }

    public String getTime() {
        return time;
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
