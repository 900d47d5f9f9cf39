/*
 * Wraps the result of one draw: a resType int, refKjInfo of type LuckyDrawListBean, and two nested
 * objects. ZjInfoObjBean carries prize details, and WzjObjBean carries a guide message and url.
 * The class does not tie resType to which nested object is filled, and any of the three object
 * fields can be null, so readers must check before use. Getters return the stored references, so
 * edits to a returned object change this result.
 */
package com.android.chinesepeople.bean;

public class LuckyDrawLotteryResultBean {

    /**
     * Reuses LuckyDrawListBean, so this field has the same kjId, state, stateCn, jpmc and kjsj
     * shape as one list entry.
     */
    private LuckyDrawListBean refKjInfo;
    /**
     * Reads 0 when unset; nothing here maps its values to a nested object.
     */
    private int resType;
    private ZjInfoObjBean zjInfoObj;

    private WzjObjBean wzjObj;

    public LuckyDrawListBean getRefKjInfo() {
        return refKjInfo;
    }

    public void setRefKjInfo(LuckyDrawListBean refKjInfo) {
        this.refKjInfo = refKjInfo;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public WzjObjBean getWzjObj() {
        return wzjObj;
    }

    public void setWzjObj(WzjObjBean wzjObj) {
        this.wzjObj = wzjObj;
    }

    public ZjInfoObjBean getZjInfoObj() {
        return zjInfoObj;
    }

    public void setZjInfoObj(ZjInfoObjBean zjInfoObj) {
        this.zjInfoObj = zjInfoObj;
    }


    /**
     * Prize details are all Strings, including prizePrice, so a numeric comparison needs parsing
     * outside this class.
     */
    public static class ZjInfoObjBean {
        private String zjTime;
        private String zjId;
        private String prizePrice;
        private String prizeName;
        private String prizeImg;

        public String getZjTime() {
            return zjTime;
        }

        public void setZjTime(String zjTime) {
            this.zjTime = zjTime;
        }

        public String getZjId() {
            return zjId;
        }

        public void setZjId(String zjId) {
            this.zjId = zjId;
        }

        public String getPrizePrice() {
            return prizePrice;
        }

        public void setPrizePrice(String prizePrice) {
            this.prizePrice = prizePrice;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getPrizeImg() {
            return prizeImg;
        }

        public void setPrizeImg(String prizeImg) {
            this.prizeImg = prizeImg;
        }
    }

    /**
     * guideUrl is held as a String; nothing here checks that it is a well-formed link before it is
     * used.
     */
    public static class WzjObjBean{

        private String guideMsg;
        private String guideUrl;


        public String getGuideMsg() {
            return guideMsg;
        }

        public void setGuideMsg(String guideMsg) {
            this.guideMsg = guideMsg;
        }

        public String getGuideUrl() {
            return guideUrl;
        }

        public void setGuideUrl(String guideUrl) {
            this.guideUrl = guideUrl;
        }
    }
}
