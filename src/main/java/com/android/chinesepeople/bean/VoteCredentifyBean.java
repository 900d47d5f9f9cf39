/*
 * Read-only response holding an int policeVerify, which is 0 when absent, and a list of
 * VoteCerdentify entries. Each entry holds a name, a code and the strings front and back.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class VoteCredentifyBean {
    private int policeVerify;
    /**
     * Null if never filled, so check it before iterating.
     */
    private List<VoteCerdentify> idList;

    public int getPoliceVerify() {
        return policeVerify;
    }

    public List<VoteCerdentify> getIdList() {
        return idList;
    }

    public static class VoteCerdentify {
        private String name;
        private String code;
        private String front;
        private String back;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getFront() {
            return front;
        }

        public String getBack() {
            return back;
        }
    }
}
