/*
 * Read-only reply with getters only. The card's fields mirror BusinessCardInfoBean, so a screen
 * can fill the form from this object and send it back.
 */
package com.android.chinesepeople.bean;

import java.util.List;

/**
 * The user's business card and the card styles to choose from.
 */
public class BusinessCardInfoResult {
    private String infId;
    private String name;
    private String position;
    private String tel;
    private String company;
    private String email;
    private String remark;
    /**
     * The style the card uses now, one of the entries in cardStyleList.
     */
    private String styleId;
    /**
     * Null if the reply carries no style list.
     */
    private List<BusinessCardStyleListResult> cardStyleList;

    public String getInfId() {
        return infId;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getTel() {
        return tel;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getRemark() {
        return remark;
    }

    public String getStyleId() {
        return styleId;
    }

    public List<BusinessCardStyleListResult> getCardStyleList() {
        return cardStyleList;
    }
}
