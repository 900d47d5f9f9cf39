/*
 * Bundles four int counters and a String with a list of Course entries, each entry carrying seven
 * Strings. Callers fill the outer object, then attach the list through setXskckjList. Nothing
 * computes the counters from the list, so they can differ from its size.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class CourseBean {

    private int counGm;
    private int countGmRs;
    private String sumkjjq;
    private int ifmf;
    private int countDjl;
    /**
     * Null until set; the getter and setter pass the list reference through unchanged, so edits
     * made through either reference show up in the other.
     */
    private List<Course> xskckjList;

    public String getSumkjjq() {
        return sumkjjq;
    }

    public void setSumkjjq(String sumkjjq) {
        this.sumkjjq = sumkjjq;
    }

    public int getCounGm() {
        return counGm;
    }

    public void setCounGm(int counGm) {
        this.counGm = counGm;
    }

    public List<Course> getXskckjList() {
        return xskckjList;
    }

    public void setXskckjList(List<Course> xskckjList) {
        this.xskckjList = xskckjList;
    }

    public int getCountGmRs() {
        return countGmRs;
    }

    public void setCountGmRs(int countGmRs) {
        this.countGmRs = countGmRs;
    }

    /**
     * ifmf here is an int, while Course keeps kjIfmf as a String; the two are separate fields of
     * different types and are not linked.
     */
    public int getIfmf() {
        return ifmf;
    }

    public void setIfmf(int ifmf) {
        this.ifmf = ifmf;
    }

    public int getCountDjl() {
        return countDjl;
    }

    public void setCountDjl(int countDjl) {
        this.countDjl = countDjl;
    }

    /**
     * Course is a non-static inner class, so each instance is tied to an enclosing CourseBean and
     * is created as outer.new Course(); it cannot be built without one.
     */
    public class Course {

        private String id;
        private String kjMc;
        private String kjMfsksj;
        private String kjFj;
        private String kjJq;
        private String kjSlt;
        private String kjIfmf;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKjMc() {
            return kjMc;
        }

        public void setKjMc(String kjMc) {
            this.kjMc = kjMc;
        }

        public String getKjMfsksj() {
            return kjMfsksj;
        }

        public void setKjMfsksj(String kjMfsksj) {
            this.kjMfsksj = kjMfsksj;
        }

        public String getKjFj() {
            return kjFj;
        }

        public void setKjFj(String kjFj) {
            this.kjFj = kjFj;
        }

        public String getKjJq() {
            return kjJq;
        }

        public void setKjJq(String kjJq) {
            this.kjJq = kjJq;
        }

        public String getKjSlt() {
            return kjSlt;
        }

        public void setKjSlt(String kjSlt) {
            this.kjSlt = kjSlt;
        }

        public String getKjIfmf() {
            return kjIfmf;
        }

        public void setKjIfmf(String kjIfmf) {
            this.kjIfmf = kjIfmf;
        }
    }
}
