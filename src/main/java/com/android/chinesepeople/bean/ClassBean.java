/*
 * Serializable holder of four String properties plus an isSelect flag that starts false and is
 * written by setSelect.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

/**
 * 科室
 */
public class ClassBean implements Serializable {

    /**
     * id : 1.30.1
     * ksMc : 三伏贴
     * ksJq :
     */

    private boolean isSelect;
    private String id;
    private String ksMc;
    private String ksJq;
    private String ifsf;

    /**
     * An id such as 1.30.1 has more than one dot, so it cannot be parsed as one number and must be
     * compared as a String.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKsMc() {
        return ksMc;
    }

    public void setKsMc(String ksMc) {
        this.ksMc = ksMc;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getKsJq() {
        return ksJq;
    }

    public void setKsJq(String ksJq) {
        this.ksJq = ksJq;
    }

    public String getIfsf() {
        return ifsf;
    }

    public void setIfsf(String ifsf) {
        this.ifsf = ifsf;
    }
}
