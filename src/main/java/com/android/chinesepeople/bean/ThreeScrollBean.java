/*
 * Serializable, read-only holder of a single picture URL.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class ThreeScrollBean implements Serializable {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
