package com.android.chinesepeople.http.bean;

/**
 * The backend's answer: recvType 0 is success with the data in extra, 1 is failure with the text in
 * reason.
 */
public class ResponseBean<T> {
    public int recvType;
    public String reason;
    public T extra;

    public T getExtra() {
        return extra;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "ResponseBean{recvType=" + recvType + ", reason='" + reason + "', extra=" + extra + "}";
    }
}
