/*
 * Holds three String properties, cash, wxzh and name, with plain accessors; cash is kept as text
 * such as 11, and this class neither parses nor checks it.
 */
package com.android.chinesepeople.bean;

/**
 * 提现到微信的请求参数
 */
public class CashDrawFromWeixinBean {

    /**
     * cash : 11
     */

    private String cash;
    private String wxzh;
    private String name;

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getWxzh() {
        return wxzh;
    }

    public void setWxzh(String wxzh) {
        this.wxzh = wxzh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
