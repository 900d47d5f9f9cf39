package com.android.chinesepeople.http.bean;

/**
 * An answer of the QingTing open API: errcode 0 is success, data holds the payload as JSON text.
 */
public class QTResponseBean {
    private int errcode;
    private String data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
