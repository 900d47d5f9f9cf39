/*
 * Holds four string values behind plain getters and setters; nothing is parsed or checked, so each
 * field keeps exactly the text it was given and stays null until its setter runs.
 */
package com.android.chinesepeople.bean;

public class IntegralDetailsListResult {
    private String cjrq;
    private String jfz;
    private String lsmm;
    private String time;

    public String getCjrq() {
        return cjrq;
    }

    public void setCjrq(String cjrq) {
        this.cjrq = cjrq;
    }

    public String getLsmm() {
        return lsmm;
    }

    public void setLsmm(String lsmm) {
        this.lsmm = lsmm;
    }

    public String getJfz() {
        return jfz;
    }

    public void setJfz(String jfz) {
        this.jfz = jfz;
    }

    /**
     * Returns the stored text unchanged, since this class applies no time format of its own.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
