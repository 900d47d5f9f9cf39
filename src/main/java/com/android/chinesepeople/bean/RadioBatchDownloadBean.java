/*
 * One row of a multi-select download list: four display strings fixed by the constructor, plus a
 * selected flag that can change.
 */
package com.android.chinesepeople.bean;

public class RadioBatchDownloadBean {
    private String title;
    private String fileSize;
    private String fileTime;
    private String time_ago;
    /**
     * Starts false. It is the only field with a setter, so it is the only state that changes after
     * construction.
     */
    private boolean selected;

    public RadioBatchDownloadBean(String title, String fileSize, String fileTime, String time_ago) {
        this.title = title;
        this.fileSize = fileSize;
        this.fileTime = fileTime;
        this.time_ago = time_ago;
    }

    public String getTitle() {
        return title;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileTime() {
        return fileTime;
    }

    public String getTime_ago() {
        return time_ago;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
