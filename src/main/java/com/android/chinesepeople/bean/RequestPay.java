/*
 * Write-only request carrying money as a string, a ddid and an int type, which can be read only
 * through its fields.
 */
package com.android.chinesepeople.bean;

public class RequestPay {
    private String money;
    private String ddid;
    private int type;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setDdid(String ddid) {
        this.ddid = ddid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
