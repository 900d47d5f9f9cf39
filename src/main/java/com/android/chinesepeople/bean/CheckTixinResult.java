/*
 * Holds an int txzt and two Strings, bzsm and ktxje; ktxje stays text even for a value like 0, so
 * callers parse it if they need a number.
 */
package com.android.chinesepeople.bean;

/**
 * 检验是否满足提现
 */
public class CheckTixinResult {

    /**
     * txzt : 1
     * bzsm : 未达到可提现金额
     * ktxje : 0
     */

    private int txzt;
    private String bzsm;
    private String ktxje;

    public int getTxzt() {
        return txzt;
    }

    public void setTxzt(int txzt) {
        this.txzt = txzt;
    }

    public String getBzsm() {
        return bzsm;
    }

    public void setBzsm(String bzsm) {
        this.bzsm = bzsm;
    }

    public String getKtxje() {
        return ktxje;
    }

    public void setKtxje(String ktxje) {
        this.ktxje = ktxje;
    }
}
