/*
 * Holds a followed place's numeric id, its name and a cjsj string. All three can be set, but cjsj
 * has no getter, so this class never reads it back.
 */
package com.android.chinesepeople.bean;

/**
 * One followed place.
 */
public class ConcernPlaceResult {
    private int placeid;
    private String placesname;
    private String cjsj;

    public int getPlaceid() {
        return placeid;
    }

    public void setPlaceid(int placeid) {
        this.placeid = placeid;
    }

    public String getPlacesname() {
        return placesname;
    }

    public void setPlacesname(String placesname) {
        this.placesname = placesname;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }
}
