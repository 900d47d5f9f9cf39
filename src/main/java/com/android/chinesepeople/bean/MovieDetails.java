/*
 * Holds a video's title, cover, play and share links, its uploader's id, names and portrait, the
 * comment count, three int states (concern, collected and praised) and a list of recommended
 * videos. Only those three states have setters, so they are the only values that can change once
 * the object is filled. Each recommended entry is a nested Recommed with its own id, counts and
 * begin time.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class MovieDetails {
    private String title;
    private String cover;
    private String playUrl;
    private String shareUrl;
    private String userId;
    private String userName;
    private String nickName;
    private String portrait;
    private int commentNum;
    /**
     * concern, collected and praised are plain ints; the class gives their values no meaning, so
     * callers must agree on what each number stands for.
     */
    private int concern;
    private int collected;
    private int praised;
    /**
     * Stays null if never filled; getRecmdList hands back this same list object.
     */
    private List<Recommed> recmdList;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public int getPraised() {
        return praised;
    }

    public void setPraised(int praised) {
        this.praised = praised;
    }

    public List<Recommed> getRecmdList() {
        return recmdList;
    }

    /**
     * One recommended video: playCount and commentNum are ints, while vid, title, cover and
     * beginTime stay text.
     */
    public static class Recommed {
        private String vid;
        private String title;
        private String cover;
        private int playCount;
        private int commentNum;
        private String beginTime;

        public String getVid() {
            return vid;
        }

        public String getTitle() {
            return title;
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
    }
}
