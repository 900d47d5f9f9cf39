/*
 * Holds one radio download row as six strings, all set together through the constructor, each
 * readable and replaceable through its own getter and setter. Sizes and state are kept as text, so
 * any arithmetic on fileSize or downloadedSize means the caller must parse them first. The class
 * is Serializable, so an instance can be passed where Java serialization is used, such as an
 * Android Bundle or Intent extra.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class RadioDownloadItemBean implements Serializable {

    private String pic ;
    private String title ;
    private String programNum;
    private String fileSize ;
    private String downloadedSize ;
    private String downloadState ;

    /**
     * No no-argument constructor is declared, so every instance needs all six values up front;
     * null is accepted for any of them and stays null.
     */
    public RadioDownloadItemBean(String pic, String title, String programNum, String fileSize, String downloadedSize, String downloadState) {
        this.pic = pic;
        this.title = title;
        this.programNum = programNum;
        this.fileSize = fileSize;
        this.downloadedSize = downloadedSize;
        this.downloadState = downloadState;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProgramNum() {
        return programNum;
    }

    public void setProgramNum(String programNum) {
        this.programNum = programNum;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(String downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public String getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(String downloadState) {
        this.downloadState = downloadState;
    }
}
