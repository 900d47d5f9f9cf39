/*
 * Read-only vote header of a title, a creation time, a remark and a timestamp, all kept as
 * unparsed strings.
 */
package com.android.chinesepeople.bean;

public class VoteInfoBean {
    private String title;
    private String createTime;
    private String remark;
    private String timestamp;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
