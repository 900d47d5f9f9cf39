/*
 * Pairs a list of WorkListBean items with one Vote detail; both are stored and returned by
 * reference, and either is null if it was never set.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class ThemeDetailsBean {
    private List<WorkListBean> itemList ;
    private Vote voteDetail ;

    public Vote getVoteDetail() {
        return voteDetail;
    }

    public void setVoteDetail(Vote voteDetail) {
        this.voteDetail = voteDetail;
    }

    public List<WorkListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<WorkListBean> itemList) {
        this.itemList = itemList;
    }
}
