/*
 * Holds an artId String and two ints, catId and isCollect, behind plain accessors. setCatId
 * accepts any int without checking it against the codes listed beside catId.
 */
package com.android.chinesepeople.bean;

public class CollectBean {
    private String artId;
    private int catId;//类别 1帮；2病；3藥
    private int isCollect;

    public String getArtId() {
        return artId;
    }

    public void setArtId(String artId) {
        this.artId = artId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
