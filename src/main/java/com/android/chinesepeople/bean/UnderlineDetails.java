/*
 * Holds six strings, id plus kjJs, kjMc, kjKssj, kjHddd and kjFj, each with a plain getter and
 * setter. The class declares no constructor, so it is built empty and filled field by field. No
 * field is parsed or validated, and each one reads null until its setter runs.
 */
package com.android.chinesepeople.bean;

public class UnderlineDetails {
    private String id ;
    private String kjJs;
    private String kjMc;
    private String kjKssj;
    private String kjHddd;
    private String kjFj ;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKjJs() {
        return kjJs;
    }

    public void setKjJs(String kjJs) {
        this.kjJs = kjJs;
    }

    public String getKjMc() {
        return kjMc;
    }

    public void setKjMc(String kjMc) {
        this.kjMc = kjMc;
    }

    public String getKjKssj() {
        return kjKssj;
    }

    public void setKjKssj(String kjKssj) {
        this.kjKssj = kjKssj;
    }

    public String getKjHddd() {
        return kjHddd;
    }

    public void setKjHddd(String kjHddd) {
        this.kjHddd = kjHddd;
    }

    public String getKjFj() {
        return kjFj;
    }

    public void setKjFj(String kjFj) {
        this.kjFj = kjFj;
    }
}
