/*
 * Read-only pair of an int pushNo and message text, which only reflection can fill.
 */
package com.android.chinesepeople.bean;

public class PushMsgBean {
    private int pushNo;
    private String msgContent;

    public int getPushNo() {
        return pushNo;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
