/*
 * Holds the counters returned after a shake (sycs, yssc, syjfz, resType) plus kjId. Every int
 * reads 0 when unset, so a sycs of 0 could mean no shakes are left or that the value was never
 * filled in.
 */
package com.android.chinesepeople.bean;

public class LuckyDrawResultBean {
    private int sycs;//摇一摇剩余次数
    private int yssc;//剩余时长
    private int syjfz;//剩余积分值
    private int resType;//摇一摇结果类型
    /**
     * kjId has no comment of its own. It is a String that stays null when the result carries no
     * kjId.
     */
    private String kjId;

    public int getSycs() {
        return sycs;
    }

    public void setSycs(int sycs) {
        this.sycs = sycs;
    }

    public int getYssc() {
        return yssc;
    }

    public void setYssc(int yssc) {
        this.yssc = yssc;
    }

    public int getSyjfz() {
        return syjfz;
    }

    public void setSyjfz(int syjfz) {
        this.syjfz = syjfz;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public String getKjId() {
        return kjId;
    }

    public void setKjId(String kjId) {
        this.kjId = kjId;
    }
}
