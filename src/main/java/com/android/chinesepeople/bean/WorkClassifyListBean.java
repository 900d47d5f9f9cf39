/*
 * Read-only response of a business header and a list of ClassifyList entries. The header is a
 * WorkClassify with a title, an enterprise and int open and state values.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class WorkClassifyListBean {
    private WorkClassify business;
    /**
     * Null if never filled, so check it before iterating.
     */
    private List<ClassifyList> list;

    public WorkClassify getBusiness() {
        return business;
    }

    public List<ClassifyList> getList() {
        return list;
    }

    public static class WorkClassify {
        private String title;
        private String enterprise;
        private int open;
        private int state;

        public String getTitle() {
            return title;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public int getOpen() {
            return open;
        }

        public int getState() {
            return state;
        }
    }
}
