/*
 * Gathers the values for one bm entry together with hdId and userId as String properties with no
 * logic. Its bm-prefixed fields carry the same names as in EvtBMInfoBean, but it has no hadBm
 * fields, no cjsj and no bmState. Copying from an info object therefore moves only the shared
 * names.
 */
package com.android.chinesepeople.bean;

public class EvtBMSaveBean {
    /**
     * hdId and userId have no counterpart in EvtBMInfoBean and must be set separately; both stay
     * null otherwise.
     */
    private String hdId;
    private String bmId;
    private String userId;
    private String bmName;
    private String bmSfzh;
    private String bmXb;
    private String bmSjhm;
    private String bmHeadImg;
    private String remark;

    public String getHdId() {
        return hdId;
    }

    public void setHdId(String hdId) {
        this.hdId = hdId;
    }

    public String getBmId() {
        return bmId;
    }

    public void setBmId(String bmId) {
        this.bmId = bmId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBmName() {
        return bmName;
    }

    public void setBmName(String bmName) {
        this.bmName = bmName;
    }

    public String getBmSfzh() {
        return bmSfzh;
    }

    public void setBmSfzh(String bmSfzh) {
        this.bmSfzh = bmSfzh;
    }

    public String getBmXb() {
        return bmXb;
    }

    public void setBmXb(String bmXb) {
        this.bmXb = bmXb;
    }

    public String getBmSjhm() {
        return bmSjhm;
    }

    public void setBmSjhm(String bmSjhm) {
        this.bmSjhm = bmSjhm;
    }

    public String getBmHeadImg() {
        return bmHeadImg;
    }

    public void setBmHeadImg(String bmHeadImg) {
        this.bmHeadImg = bmHeadImg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
