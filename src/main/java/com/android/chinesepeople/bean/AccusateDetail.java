package com.android.chinesepeople.bean;

/**
 * One report on a vote entry (request 12-49): the report and the reported entry.
 */
public class AccusateDetail {
    private AccusateInfo impeach;
    private WorkListBean item;

    public AccusateInfo getImpeach() {
        return impeach;
    }

    public WorkListBean getItem() {
        return item;
    }

    /**
     * The report itself: who filed it, when, and what it says.
     */
    public static class AccusateInfo {
        private String nickName;
        private String portrait;
        private String createTime;
        private String content;

        public String getNickName() {
            return nickName;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
