/*
 * Serializable, read-only upload result of five strings: id, name, code, front and back.
 * Reflection fills them, and any that are absent stay null.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class UploadResult implements Serializable {
    private String id;
    private String name;
    private String code;
    private String front;
    private String back;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getFront() {
        return front;
    }

    public String getBack() {
        return back;
    }
}
