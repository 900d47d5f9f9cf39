/*
 * Write-only request body holding the same eight fields that BusinessCardInfoResult returns,
 * without the style list. Unset fields stay null.
 */
package com.android.chinesepeople.bean;

/**
 * Request body saving the user's business card.
 */
public class BusinessCardInfoBean {
    /**
     * Names the card being saved, as returned in BusinessCardInfoResult.infId.
     */
    private String infId;
    private String name;
    private String position;
    private String tel;
    private String company;
    private String email;
    private String remark;
    /**
     * Holds the id of one entry from BusinessCardInfoResult.cardStyleList.
     */
    private String styleId;

    public void setInfId(String infId) {
        this.infId = infId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }
}
