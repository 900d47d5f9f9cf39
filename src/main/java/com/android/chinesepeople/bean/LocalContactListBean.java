/*
 * Pairs a username with txlList, which is a single String rather than a list. Any splitting or
 * parsing of its entries happens outside this class.
 */
package com.android.chinesepeople.bean;

public class LocalContactListBean {
    private String username;
    private String txlList;

    public String getTxlList() {
        return txlList;
    }

    public void setTxlList(String txlList) {
        this.txlList = txlList;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
