/*
 * Holds one record's details: header Strings such as title, dates and type, an int freetimes, and
 * five sections. Each section pairs a String flag ending in lx with a payload field ending in
 * String. The tp and wd payloads are lists of EvtTPInfoBean and EvtWDInfoBean, while the nr, bm
 * and clj payloads are single objects, the bm one being an EvtBMInfoBean. Each accessor only
 * stores or returns a reference, so no code here checks that a section's payload is present when
 * its lx flag is set, or absent when it is not.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class GoodThingInfoDetailsResult {
    private String hdId;
    private String title;
    private String intro;
    private String img;
    /**
     * beginDate and endDate are raw Strings that nothing here parses or orders, so a range check
     * must parse them first.
     */
    private String beginDate;
    private String endDate;
    private String type;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int freetimes;
    private String remark;
    private String timeStamp;
    private String nrlx;
    private String tplx;
    private String bmlx;
    private String wdlx;
    private String cljlx;
    /**
     * Despite the String suffix, these five fields hold objects and lists, not text, and their
     * getter and setter names follow the field names.
     */
    private EvtNRInfoBean nrString;
    /**
     * tpString and wdString are null until set and are shared by reference, so a caller that edits
     * a returned list edits this object's list.
     */
    private List<EvtTPInfoBean> tpString;
    private EvtBMInfoBean bmString;
    private List<EvtWDInfoBean> wdString;
    private EvtCLJInfoBean cljString;

    public String getHdId() {
        return hdId;
    }

    public void setHdId(String hdId) {
        this.hdId = hdId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getFreetimes() {
        return freetimes;
    }

    public void setFreetimes(int freetimes) {
        this.freetimes = freetimes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getNrlx() {
        return nrlx;
    }

    public void setNrlx(String nrlx) {
        this.nrlx = nrlx;
    }

    public EvtNRInfoBean getNrString() {
        return nrString;
    }

    public void setNrString(EvtNRInfoBean nrString) {
        this.nrString = nrString;
    }

    public String getTplx() {
        return tplx;
    }

    public void setTplx(String tplx) {
        this.tplx = tplx;
    }

    public List<EvtTPInfoBean> getTpString() {
        return tpString;
    }

    public void setTpString(List<EvtTPInfoBean> tpString) {
        this.tpString = tpString;
    }

    public String getBmlx() {
        return bmlx;
    }

    public void setBmlx(String bmlx) {
        this.bmlx = bmlx;
    }

    public EvtBMInfoBean getBmString() {
        return bmString;
    }

    public void setBmString(EvtBMInfoBean bmString) {
        this.bmString = bmString;
    }

    public String getWdlx() {
        return wdlx;
    }

    public void setWdlx(String wdlx) {
        this.wdlx = wdlx;
    }

    public List<EvtWDInfoBean> getWdString() {
        return wdString;
    }

    public void setWdString(List<EvtWDInfoBean> wdString) {
        this.wdString = wdString;
    }

    public String getCljlx() {
        return cljlx;
    }

    public void setCljlx(String cljlx) {
        this.cljlx = cljlx;
    }

    public EvtCLJInfoBean getCljString() {
        return cljString;
    }

    public void setCljString(EvtCLJInfoBean cljString) {
        this.cljString = cljString;
    }
}
