/*
 * Read-only update record holding an int versionCode, an int isForce, a summary text and an update
 * URL. The ints stay 0 when absent.
 */
package com.android.chinesepeople.bean;

public class VersionBean {
    private int versionCode;
    private int isForce;
    private String upSummary;
    private String updateUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getUpSummary() {
        return upSummary;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
