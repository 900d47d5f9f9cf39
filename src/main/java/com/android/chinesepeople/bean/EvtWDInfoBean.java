/*
 * Holds one wd entry as Strings plus int wdCount and wdState, each behind a plain getter and
 * setter with no checks. myContent is just another independent String, and nothing here fills it,
 * clears it or compares it with the other fields.
 */
package com.android.chinesepeople.bean;

public class EvtWDInfoBean {
    private String wdId;
    private String wdTitle;
    private String wdms;
    private String wdImg;
    /**
     * wdCount and wdState are primitives defaulting to 0, so an unset value and a real 0 look the
     * same to callers.
     */
    private int wdCount;
    private String remark;
    /**
     * cjsj is kept as a raw String with no parsing or format check, so ordering by it is lexical
     * unless the caller parses it.
     */
    private String cjsj;
    private String logId;
    private String myContent;
    private int wdState;

    public String getWdId() {
        return wdId;
    }

    public void setWdId(String wdId) {
        this.wdId = wdId;
    }

    public String getWdTitle() {
        return wdTitle;
    }

    public void setWdTitle(String wdTitle) {
        this.wdTitle = wdTitle;
    }

    public String getWdms() {
        return wdms;
    }

    public void setWdms(String wdms) {
        this.wdms = wdms;
    }

    public String getWdImg() {
        return wdImg;
    }

    public void setWdImg(String wdImg) {
        this.wdImg = wdImg;
    }

    public int getWdCount() {
        return wdCount;
    }

    public void setWdCount(int wdCount) {
        this.wdCount = wdCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getMyContent() {
        return myContent;
    }

    public void setMyContent(String myContent) {
        this.myContent = myContent;
    }

    public int getWdState() {
        return wdState;
    }

    public void setWdState(int wdState) {
        this.wdState = wdState;
    }
}
