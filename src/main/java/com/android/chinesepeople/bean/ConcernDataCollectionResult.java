/*
 * Groups four independent lists, each of a different result type, behind plain accessors. Each
 * setter keeps the list reference passed and each getter returns it, so a list is null until set
 * and is shared with whoever supplied it.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class ConcernDataCollectionResult {
    /**
     * The four lists are never checked against one another, so any may be null or empty while the
     * others are filled.
     */
    private List<ConcernFriendResult> myconcernfriresp;//关注的朋友
    private List<ConcernRelativesResult> myconcernedrelativesresp;//关注的亲戚
    private List<ConcernPlaceResult> placelistresp;//我的位置
    private List<ConcernColumnResult> concerncolumnresp;//帮个忙栏目

    public List<ConcernFriendResult> getMyconcernfriresp() {
        return myconcernfriresp;
    }

    public void setMyconcernfriresp(List<ConcernFriendResult> myconcernfriresp) {
        this.myconcernfriresp = myconcernfriresp;
    }

    public List<ConcernRelativesResult> getMyconcernedrelativesresp() {
        return myconcernedrelativesresp;
    }

    public void setMyconcernedrelativesresp(List<ConcernRelativesResult> myconcernedrelativesresp) {
        this.myconcernedrelativesresp = myconcernedrelativesresp;
    }

    public List<ConcernPlaceResult> getPlacelistresp() {
        return placelistresp;
    }

    public void setPlacelistresp(List<ConcernPlaceResult> placelistresp) {
        this.placelistresp = placelistresp;
    }

    public List<ConcernColumnResult> getConcerncolumnresp() {
        return concerncolumnresp;
    }

    public void setConcerncolumnresp(List<ConcernColumnResult> concerncolumnresp) {
        this.concerncolumnresp = concerncolumnresp;
    }
}
