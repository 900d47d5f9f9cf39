/*
 * Carries one teacher's profile as eleven String properties, each behind a plain getter and setter
 * with no validation or formatting. It is Serializable and every field is a String, so the whole
 * object serializes as is. No serialVersionUID is declared, so adding, removing or retyping a
 * field changes the computed one and stops previously serialized instances from being read back.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class FamousTeaListBean implements Serializable {
    private String id;
    private String lsName;  //姓名
    /**
     * lsFl and lsFlName hold the same code and name pair that FamousColumnBean holds as flCode and
     * flName. They are set independently here, so nothing keeps them consistent with each other.
     */
    private String lsFl;    //专栏编码
    private String lsCsrq;  //出生日期
    private String lsDh;    //电话
    private String lsJg;    //籍贯
    private String lsPic;   //老师照片
    private String lsXb;
    private String lsJs;    //老师简介
    private String lsFlName;    //专栏名称
    private String lsRy;    //老师荣誉

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLsName() {
        return lsName;
    }

    public void setLsName(String lsName) {
        this.lsName = lsName;
    }

    public String getLsFl() {
        return lsFl;
    }

    public void setLsFl(String lsFl) {
        this.lsFl = lsFl;
    }

    public String getLsCsrq() {
        return lsCsrq;
    }

    public void setLsCsrq(String lsCsrq) {
        this.lsCsrq = lsCsrq;
    }

    public String getLsDh() {
        return lsDh;
    }

    public void setLsDh(String lsDh) {
        this.lsDh = lsDh;
    }

    public String getLsJg() {
        return lsJg;
    }

    public void setLsJg(String lsJg) {
        this.lsJg = lsJg;
    }

    public String getLsPic() {
        return lsPic;
    }

    public void setLsPic(String lsPic) {
        this.lsPic = lsPic;
    }

    public String getLsXb() {
        return lsXb;
    }

    public void setLsXb(String lsXb) {
        this.lsXb = lsXb;
    }

    public String getLsJs() {
        return lsJs;
    }

    public void setLsJs(String lsJs) {
        this.lsJs = lsJs;
    }

    public String getLsFlName() {
        return lsFlName;
    }

    public void setLsFlName(String lsFlName) {
        this.lsFlName = lsFlName;
    }

    public String getLsRy() {
        return lsRy;
    }

    public void setLsRy(String lsRy) {
        this.lsRy = lsRy;
    }

}
