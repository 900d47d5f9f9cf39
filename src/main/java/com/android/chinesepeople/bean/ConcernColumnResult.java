/*
 * Read-only row holding a column's id and name.
 */
package com.android.chinesepeople.bean;

/**
 * One followed article column.
 */
public class ConcernColumnResult {
    /**
     * Spelt catid in lower case to match its key in the reply.
     */
    private int catid;
    private String catname;

    public int getCatid() {
        return catid;
    }

    public String getCatname() {
        return catname;
    }
}
