/*
 * Holds one feed post as text fields about the post and its author, int counters and flags, and
 * three lists for images, likes and comments, each behind a plain getter and setter. The counters
 * dzs and pls are separate from dtdzList and dtplList, so nothing here keeps a count equal to its
 * list's size, and a caller that changes one must update the other. Lists are stored and returned
 * by reference with no copying, so changes made through a returned list show up in the object.
 */
package com.android.chinesepeople.bean;

import java.util.List;

/**
 * 朋友圈动态返回类
 */
public class FriendsDynamicListResult {

    private String dtid; //动态编号
    private String yhxm; //用户姓名
    private String yhtx; //用户头像
    private String yhnc; //用户昵称
    private String dtnr; //动态内容
    private String createtime; //动态时间
    private int dzs; // 动态点赞人数
    private int pls; //动态评论人数
    /**
     * isDz and isGz are ints rather than booleans, and their getters are getIsDz and getIsGz. When
     * unset they read 0, which cannot be told apart from an explicit 0.
     */
    private int isDz; //用户是否点赞
    private int isGz; //用户是否关注
    private String userId;

    /**
     * All three lists start as null, not empty, so iterate them only after a null check or after a
     * setter has run.
     */
    private List<String> picList; //动态中的图片
    private List<DynamicPraiseListResult> dtdzList; //动态点赞LIST
    private List<DynamicCommentListResult> dtplList; //动态评论LIST

    public String getDtid() {
        return dtid;
    }

    public void setDtid(String dtid) {
        this.dtid = dtid;
    }

    public String getYhxm() {
        return yhxm;
    }

    public void setYhxm(String yhxm) {
        this.yhxm = yhxm;
    }

    public String getYhtx() {
        return yhtx;
    }

    public void setYhtx(String yhtx) {
        this.yhtx = yhtx;
    }

    public String getYhnc() {
        return yhnc;
    }

    public void setYhnc(String yhnc) {
        this.yhnc = yhnc;
    }

    public String getDtnr() {
        return dtnr;
    }

    public void setDtnr(String dtnr) {
        this.dtnr = dtnr;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getDzs() {
        return dzs;
    }

    public void setDzs(int dzs) {
        this.dzs = dzs;
    }

    public int getPls() {
        return pls;
    }

    public void setPls(int pls) {
        this.pls = pls;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public List<DynamicPraiseListResult> getDtdzList() {
        return dtdzList;
    }

    public void setDtdzList(List<DynamicPraiseListResult> dtdzList) {
        this.dtdzList = dtdzList;
    }

    public List<DynamicCommentListResult> getDtplList() {
        return dtplList;
    }

    public void setDtplList(List<DynamicCommentListResult> dtplList) {
        this.dtplList = dtplList;
    }

    public int getIsDz() {
        return isDz;
    }

    public void setIsDz(int isDz) {
        this.isDz = isDz;
    }

    public int getIsGz() {
        return isGz;
    }

    public void setIsGz(int isGz) {
        this.isGz = isGz;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
