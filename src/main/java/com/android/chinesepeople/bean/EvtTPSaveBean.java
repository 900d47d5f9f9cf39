/*
 * Pairs tpId and tpTOF with hdId and userId in four String properties. tpId and tpTOF share their
 * names and types with EvtTPInfoBean, so a value read from an info object can be set here
 * unchanged.
 */
package com.android.chinesepeople.bean;

public class EvtTPSaveBean {
    private String hdId;
    private String tpId;
    private String userId;
    private String tpTOF;

    public String getHdId() {
        return hdId;
    }

    public void setHdId(String hdId) {
        this.hdId = hdId;
    }

    public String getTpId() {
        return tpId;
    }

    public void setTpId(String tpId) {
        this.tpId = tpId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTpTOF() {
        return tpTOF;
    }

    public void setTpTOF(String tpTOF) {
        this.tpTOF = tpTOF;
    }
}
