/*
 * Holds three String properties, wxopenId, wxzh and wxnick, each with a plain getter and setter
 * that store whatever is passed, null included, without checks.
 */
package com.android.chinesepeople.bean;

/**
 * 用户绑定微信请求参数
 */
public class CashDrawBandWeixinBean {

    private String wxopenId;
    private String wxzh;
    private String wxnick;

    public String getWxopenId() {
        return wxopenId;
    }

    public void setWxopenId(String wxopenId) {
        this.wxopenId = wxopenId;
    }

    public String getWxzh() {
        return wxzh;
    }

    public void setWxzh(String wxzh) {
        this.wxzh = wxzh;
    }

    public String getWxnick() {
        return wxnick;
    }

    public void setWxnick(String wxnick) {
        this.wxnick = wxnick;
    }
}
