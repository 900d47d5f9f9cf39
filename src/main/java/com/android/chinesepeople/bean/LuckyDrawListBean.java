/*
 * Holds five String fields for one entry. state and stateCn are stored separately and neither is
 * derived from the other, so setting one leaves the other unchanged.
 */
package com.android.chinesepeople.bean;

public class LuckyDrawListBean {

    /**
     * state is a String, so a comparison against a code has to be a text comparison that allows
     * for null.
     */
    private String state;
    private String kjId;
    private String jpmc;
    private String kjsj;
    private String stateCn;

    public String getKjsj() {
        return kjsj;
    }

    public void setKjsj(String kjsj) {
        this.kjsj = kjsj;
    }

    public String getStateCn() {
        return stateCn;
    }

    public void setStateCn(String stateCn) {
        this.stateCn = stateCn;
    }

    public String getKjId() {
        return kjId;
    }

    public void setKjId(String kjId) {
        this.kjId = kjId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getJpmc() {
        return jpmc;
    }

    public void setJpmc(String jpmc) {
        this.jpmc = jpmc;
    }
}
