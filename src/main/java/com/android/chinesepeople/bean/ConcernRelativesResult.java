/*
 * Plain holder of seven String values, each read and written only through its own getter and
 * setter; every field is null until its setter runs, and nothing is validated or converted.
 */
package com.android.chinesepeople.bean;

public class ConcernRelativesResult {

    private String Id;
    private String kinname;
    private String relatio;
    private String birthday;
    private String phonenum;
    private String cjsj;
    private String time;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getKinname() {
        return kinname;
    }

    public void setKinname(String kinname) {
        this.kinname = kinname;
    }

    public String getRelatio() {
        return relatio;
    }

    public void setRelatio(String relatio) {
        this.relatio = relatio;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
