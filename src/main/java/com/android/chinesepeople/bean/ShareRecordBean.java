/*
 * Groups a promoDate string with the list of ShareRecordItem entries that belong to it; both are
 * stored and returned as given, so a null list stays null.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class ShareRecordBean {

    private String promoDate;
    private List<ShareRecordItem> promoDailyList;

    public String getPromoDate() {
        return promoDate;
    }

    public void setPromoDate(String promoDate) {
        this.promoDate = promoDate;
    }

    public List<ShareRecordItem> getPromoDailyList() {
        return promoDailyList;
    }

    public void setPromoDailyList(List<ShareRecordItem> promoDailyList) {
        this.promoDailyList = promoDailyList;
    }



}
