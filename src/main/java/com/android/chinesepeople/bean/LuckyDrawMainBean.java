/*
 * Holds three int counters (sycs, syjfz, cjjfz), a list of strings hdsm, and a list of
 * ZjyhListBean entries, each pairing a nick with a jpname. The ints read 0 and the lists are null
 * until set. The getters return the same list objects the setters received.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class LuckyDrawMainBean {

    /**
     * sycs and syjfz also appear in LuckyDrawResultBean; this class keeps its own copies and is
     * not updated from that one.
     */
    private int sycs;
    private int syjfz;
    private int cjjfz;
    /**
     * Each string is kept as one item; no joining or formatting happens here.
     */
    private List<String> hdsm;
    private List<ZjyhListBean> zjyhList;



    public int getSycs() {
        return sycs;
    }

    public void setSycs(int sycs) {
        this.sycs = sycs;
    }

    public int getSyjfz() {
        return syjfz;
    }

    public void setSyjfz(int syjfz) {
        this.syjfz = syjfz;
    }

    public int getCjjfz() {
        return cjjfz;
    }

    public void setCjjfz(int cjjfz) {
        this.cjjfz = cjjfz;
    }

    public List<String> getHdsm() {
        return hdsm;
    }

    public void setHdsm(List<String> hdsm) {
        this.hdsm = hdsm;
    }

    public List<ZjyhListBean> getZjyhList() {
        return zjyhList;
    }

    public void setZjyhList(List<ZjyhListBean> zjyhList) {
        this.zjyhList = zjyhList;
    }

    /**
     * Two Strings per entry with no id, so entries with the same nick and jpname cannot be told
     * apart.
     */
    public static class ZjyhListBean {
        private String nick;
        private String jpname;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getJpname() {
            return jpname;
        }

        public void setJpname(String jpname) {
            this.jpname = jpname;
        }
    }
}
