/*
 * Gathers an int placesId and an int addOrDel through setters; neither can be read back.
 */
package com.android.chinesepeople.bean;

public class OperationConcernPlaceBean {
    private int placesId;
    private int addOrDel;

    public void setPlacesId(int placesId) {
        this.placesId = placesId;
    }

    public void setAddOrDel(int addOrDel) {
        this.addOrDel = addOrDel;
    }
}
