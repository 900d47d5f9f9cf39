/*
 * Read-only notice entry of seven strings: its own id, a voteId, a title, a remark, a type, a
 * cover and a creation time.
 */
package com.android.chinesepeople.bean;

public class VoteNotice {
    private String id;
    private String voteId;
    private String title;
    private String remark;
    /**
     * type is a string, so any comparison must use equals, not ==.
     */
    private String type;
    private String cover;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getVoteId() {
        return voteId;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }
}
