/*
 * Holds a reqMsg String and an int coinType behind plain accessors; coinType reads 0 until set.
 */
package com.android.chinesepeople.bean;

public class IntegralDetailsListBean {
    private String reqMsg;
    private int coinType;//类型

    public int getCoinType() {
        return coinType;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public String getReqMsg() {
        return reqMsg;
    }

    public void setReqMsg(String reqMsg) {
        this.reqMsg = reqMsg;
    }
}
