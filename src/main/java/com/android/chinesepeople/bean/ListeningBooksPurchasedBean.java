/*
 * Carries one purchased listening-book record as a flat set of fields. It mixes item details
 * (title, zjPic, description, programCount, price) with purchase and history details (orderId,
 * payTime, hisId, hisTime). Each field is reached only through its getter and setter pair, and
 * nothing is computed or checked. Every field except price is a String that stays null until set;
 * price is a double and reads 0.0.
 */
package com.android.chinesepeople.bean;

/**
 * 听书--》已购
 */
public class ListeningBooksPurchasedBean {

    private String lmglName;
    private String updateTime;
    /**
     * itemType and itemId sit next to zjId, but this class does not relate them; any mapping
     * between the two ids is done elsewhere.
     */
    private String itemType;
    private String hisTime;
    private String itemId;
    private String programCount;
    /**
     * The payment time is stored as text with no parsing, so ordering purchases by it depends on
     * the string format supplied.
     */
    private String payTime;
    private String title;
    /**
     * A double, so an unset price reads 0.0, the same value a zero price would have.
     */
    private double price;
    private String hisId;
    /**
     * Held as a String rather than a boolean, so a check must compare text and allow for null when
     * the field was never set. The same applies to isGood.
     */
    private String isFree;
    private String zjPic;
    private String description;
    /**
     * The count is held as a String; turning it into a number needs parsing outside this class.
     */
    private String goodNum;
    private String zjId;
    private String isGood;
    private String zbNickNmae;
    /**
     * Stored alongside payTime and price as plain fields; the bean keeps no link between the order
     * and its line items.
     */
    private String orderId;
    private String popularity;

    public String getLmglName() {
        return lmglName;
    }

    public void setLmglName(String lmglName) {
        this.lmglName = lmglName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getHisTime() {
        return hisTime;
    }

    public void setHisTime(String hisTime) {
        this.hisTime = hisTime;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getProgramCount() {
        return programCount;
    }

    public void setProgramCount(String programCount) {
        this.programCount = programCount;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getHisId() {
        return hisId;
    }

    public void setHisId(String hisId) {
        this.hisId = hisId;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getZjPic() {
        return zjPic;
    }

    public void setZjPic(String zjPic) {
        this.zjPic = zjPic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getZjId() {
        return zjId;
    }

    public void setZjId(String zjId) {
        this.zjId = zjId;
    }

    public String getIsGood() {
        return isGood;
    }

    public void setIsGood(String isGood) {
        this.isGood = isGood;
    }

    public String getZbNickNmae() {
        return zbNickNmae;
    }

    public void setZbNickNmae(String zbNickNmae) {
        this.zbNickNmae = zbNickNmae;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }
}
