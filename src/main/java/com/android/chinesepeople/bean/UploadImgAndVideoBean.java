/*
 * Describes one picked file. path and isVideo are public and can be read directly, while fileName
 * can only be set and has no getter.
 */
package com.android.chinesepeople.bean;

public class UploadImgAndVideoBean {
    public String path;
    private String fileName;
    public boolean isVideo;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
