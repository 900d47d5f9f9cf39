/*
 * Holds one selectable entry as a plain mutable record of one int field and four String fields.
 * Each field is read and written through its own getter and setter with no validation, so an unset
 * field stays 0 or null.
 */
package com.android.chinesepeople.bean;

public class LuckyDrawSelectConsigneeBean {
    /**
     * mrdz is the only int field and reads 0 until setMrdz is called, so an absent value looks the
     * same as a real 0.
     */
    private int mrdz;
    private String lxrxm,lxdh,dzid,xxdz;

    public String getLxrxm() {
        return lxrxm;
    }

    public void setLxrxm(String lxrxm) {
        this.lxrxm = lxrxm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public int getMrdz() {
        return mrdz;
    }

    public void setMrdz(int mrdz) {
        this.mrdz = mrdz;
    }

    public String getDzid() {
        return dzid;
    }

    public void setDzid(String dzid) {
        this.dzid = dzid;
    }

    public String getXxdz() {
        return xxdz;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }
}
