/*
 * Serializable holder of four String values, each null until set and returned exactly as stored;
 * no serialVersionUID is declared, so the runtime derives one and changing the fields breaks
 * reading older serialized copies.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class DiscountRecordResult implements Serializable {

    private String lstm;
    private String lsje;
    private String lssj;
    private String mxstamp;

    public String getLstm() {
        return lstm;
    }

    public void setLstm(String lstm) {
        this.lstm = lstm;
    }

    public String getLsje() {
        return lsje;
    }

    public void setLsje(String lsje) {
        this.lsje = lsje;
    }

    public String getLssj() {
        return lssj;
    }

    public void setLssj(String lssj) {
        this.lssj = lssj;
    }

    public String getMxstamp() {
        return mxstamp;
    }

    public void setMxstamp(String mxstamp) {
        this.mxstamp = mxstamp;
    }
}
