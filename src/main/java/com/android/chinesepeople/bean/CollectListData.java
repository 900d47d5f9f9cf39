/*
 * A single shape shared by all four kinds of collected item. Fields that do not belong to an
 * item's kind stay at their defaults: null for strings and 0 for ints. The getters return the
 * parsed values unchanged and nothing can be set. Code reading a row must choose its fields by the
 * kind of list the row came from.
 */
package com.android.chinesepeople.bean;

/**
 * One collected item. Articles use the article fields, videos the video ones,
 * books the zj* ones and radio the radio ones.
 */
public class CollectListData {
    /**
     * Article fields, matching those of ArticleListResult. classId likewise picks the row layout.
     */
    private String artId;
    private int classId;
    private String title;
    private String head;
    private String content;
    private String read;
    private String comment;
    /**
     * Unlike ArticleListResult, the article's time arrives here as showTime.
     */
    private String showTime;
    private String thumbnail;
    private String thumbnail2;
    private String thumbnail3;
    /**
     * Video fields. playCount and commentNum are ints, while read and comment on the article side
     * are strings.
     */
    private String vid;
    private String cover;
    private int playCount;
    private int commentNum;
    private String beginTime;
    /**
     * Book fields, including the book id and picture.
     */
    private String zjId;
    private String zjPic;
    private String description;
    private String popularity;
    private String programCount;
    /**
     * Radio fields. small_thumb keeps its underscore so that it matches its key in the reply.
     */
    private int radioid;
    private String small_thumb;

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

    public String getContent() {
        return content;
    }

    public String getRead() {
        return read;
    }

    public String getComment() {
        return comment;
    }

    public String getShowTime() {
        return showTime;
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

    public String getVid() {
        return vid;
    }

    public String getCover() {
        return cover;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getZjId() {
        return zjId;
    }

    public String getZjPic() {
        return zjPic;
    }

    public String getDescription() {
        return description;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getProgramCount() {
        return programCount;
    }

    public int getRadioid() {
        return radioid;
    }

    public String getSmall_thumb() {
        return small_thumb;
    }
}
