/*
 * Holds wallet data as Strings, one int and two lists, with the nested WallAdInfo type for the
 * entries of tzInfoList; every accessor stores or returns its field as-is. The amount and both
 * ratio fields are Strings, so any arithmetic or formatting needs parsing by the caller. sfbdwx is
 * likewise a String, not a boolean or an int.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class WalletDetail {
    private String qbje;      // 钱包金额
    private String sczxRatio;
    /**
     * firstTx is the only scalar kept as an int; it reads 0 until set.
     */
    private int firstTx;
    private String sfbdwx;    // 是否绑定微信
    /**
     * The setter keeps the list reference it is given without copying, so later changes to that
     * list show through getTxjeList.
     */
    private List<String> txjeList;   // 可提现的各档金额
    private List<WallAdInfo> tzInfoList;
    private String ratioCn;
    
    public String getQbje() {
        return qbje;
    }

    public void setQbje(String qbje) {
        this.qbje = qbje;
    }

    public String getSfbdwx() {
        return sfbdwx;
    }

    public void setSfbdwx(String sfbdwx) {
        this.sfbdwx = sfbdwx;
    }

    public String getSczxRatio() {
        return sczxRatio;
    }

    public void setSczxRatio(String sczxRatio) {
        this.sczxRatio = sczxRatio;
    }

    public int getFirstTx() {
        return firstTx;
    }

    public void setFirstTx(int firstTx) {
        this.firstTx = firstTx;
    }

    public List<String> getTxjeList() {
        return txjeList;
    }

    public void setTxjeList(List<String> txjeList) {
        this.txjeList = txjeList;
    }

    public String getRatioCn() {
        return ratioCn;
    }

    public void setRatioCn(String ratioCn) {
        this.ratioCn = ratioCn;
    }

    public List<WallAdInfo> getTzInfoList() {
        return tzInfoList;
    }

    public void setTzInfoList(List<WallAdInfo> tzInfoList) {
        this.tzInfoList = tzInfoList;
    }

    /**
     * WallAdInfo is a non-static inner class, so each instance holds a reference to an enclosing
     * WalletDetail, and creating one with new needs an outer instance (outer.new WallAdInfo()).
     */
    public class WallAdInfo {
        private String tzMode;         // 跳转模块
        private String tzImgUrl;              // 数据封面图片
        private String tzUrl;     // 数据跳转地址
        private String tzInfoId;           // 跳转id

        public String getTzMode() {
            return tzMode;
        }

        public void setTzMode(String tzMode) {
            this.tzMode = tzMode;
        }

        public String getTzImgUrl() {
            return tzImgUrl;
        }

        public void setTzImgUrl(String tzImgUrl) {
            this.tzImgUrl = tzImgUrl;
        }

        public String getTzUrl() {
            return tzUrl;
        }

        public void setTzUrl(String tzUrl) {
            this.tzUrl = tzUrl;
        }

        public String getTzInfoId() {
            return tzInfoId;
        }

        public void setTzInfoId(String tzInfoId) {
            this.tzInfoId = tzInfoId;
        }
    }
}
