/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this project: only the
 * members the app calls.
 */
package com.luck.picture.lib.entity;

/**
 * One chosen file: its path, the path of its cropped copy, and its MIME type (e.g. "image/jpeg").
 */
public class LocalMedia {
    private String path;
    private String cutPath;
    private String pictureType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
