/*
 * Describes one payment choice by a name, an int icon value and a selected flag. The flag starts
 * false and changes only through setSelected, so keeping a single choice selected is up to the
 * caller.
 */
package com.android.chinesepeople.bean;

public class PayType {
    private String payname;
    private boolean selected;
    private int payicon;

    public int getPayicon() {
        return payicon;
    }

    public void setPayicon(int payicon) {
        this.payicon = payicon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

}
