/*
 * Carries an article id string and an integer shareTo value, with plain accessors and no checks on
 * either.
 */
package com.android.chinesepeople.bean;

public class SubmitShareTaskBean {
    private String artId ;
    private int shareTo ;

    public String getArtId() {
        return artId;
    }

    public void setArtId(String artId) {
        this.artId = artId;
    }

    public int getShareTo() {
        return shareTo;
    }

    public void setShareTo(int shareTo) {
        this.shareTo = shareTo;
    }
}
