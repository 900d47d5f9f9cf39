/*
 * Pairs an int type with one HotList that carries the fields any type may need. A reader checks
 * getType first and then takes only the matching fields from getBean; the other fields are simply
 * left unset.
 */
package com.android.chinesepeople.bean;

/**
 * One recommended item: type 1 class, 2 article, 3 book, 4 web page.
 */
public class HotListBean {
    private int type;
    private HotList bean;

    public int getType() {
        return type;
    }

    public HotList getBean() {
        return bean;
    }

    /**
     * The recommended item's data; which fields are set depends on the type.
     */
    public static class HotList {
        /**
         * All eight fields are strings with getters only; any field the source leaves out stays
         * null, since the class gives no defaults.
         */
        private String jsId;
        private String kcMc;
        private String kcJs;
        private String lsRy;
        private String lsTx;
        private String artId;
        private String zjId;
        private String webUrl;

        public String getJsId() {
            return jsId;
        }

        public String getKcMc() {
            return kcMc;
        }

        public String getKcJs() {
            return kcJs;
        }

        public String getLsRy() {
            return lsRy;
        }

        public String getLsTx() {
            return lsTx;
        }

        public String getArtId() {
            return artId;
        }

        public String getZjId() {
            return zjId;
        }

        public String getWebUrl() {
            return webUrl;
        }
    }
}
