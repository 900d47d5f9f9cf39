package com.android.chinesepeople.http.bean;

import com.android.chinesepeople.http.callback.Convert;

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

    /** The answer as JSON, as the server sent it. */
    @Override
    public String toString() {
        return Convert.toJson(this);
    }
}
