/*
 * Mutable holder of six strings, each with a plain getter and setter: type, ddid, userId, token,
 * txje and txmb. The JSON keys come from the field names, so renaming a field changes its key, and
 * writer and reader must use the same class.
 */
package com.android.chinesepeople.bean;

/**
 * WeChat Pay's extData: the screen that starts a payment writes it as JSON, WXPayEntryActivity reads it back.
 */
public class WxPayReq {
    private String type;
    private String ddid;
    private String userId;
    private String token;
    private String txje;
    private String txmb;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDdid() {
        return ddid;
    }

    public void setDdid(String ddid) {
        this.ddid = ddid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTxje() {
        return txje;
    }

    public void setTxje(String txje) {
        this.txje = txje;
    }

    public String getTxmb() {
        return txmb;
    }

    public void setTxmb(String txmb) {
        this.txmb = txmb;
    }
}
