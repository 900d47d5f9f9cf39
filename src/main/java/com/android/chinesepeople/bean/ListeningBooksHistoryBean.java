/*
 * Holds one history entry with its own ids, times and order id alongside item fields shared with
 * the collection bean, plus an isChecked selection flag. Every setter returns this, so an entry
 * can be filled in a single chain. Price is a primitive double while every other value is a
 * string, so price reads 0.0 when unset and the rest read null. The doc sample shows payTime and
 * hisTime as runs of digits, kept as text.
 */
package com.android.chinesepeople.bean;

public class ListeningBooksHistoryBean {

    /**
     * payTime : 1509692979
     * description : 这是一段描述
     * programCount : 1000
     * updateTime : 1509328777
     * title : 天道酬勤
     * lmglName : 男人情感
     * hisId : 3
     * itemId : 4
     * zjId : 5
     * zjPic : 图片
     * isFree : 1
     * price : 6
     * popularity : 100
     * zbNickNmae : 酬勤
     * orderId : 173
     * itemType : 1
     * hisTime : 1509692579
     */

    private String payTime;
    private String description;
    private String programCount;
    private String updateTime;
    private String title;
    private String lmglName;
    private String hisId;
    private String itemId;
    private String zjId;
    private String zjPic;
    private String isFree;
    /**
     * A primitive double, so an unset price reads 0.0 and cannot be told apart from a real price
     * of 0; the sample "6" becomes 6.0, and String.valueOf prints it as "6.0".
     */
    private double price;
    private String popularity;
    private String zbNickNmae;
    /**
     * orderId and payTime appear beside the history fields hisId and hisTime, and no check here
     * requires any of them to be set.
     */
    private String orderId;
    private String itemType;
    private String hisTime;
    /**
     * Package-private and false by default, so a new entry starts unselected until
     * setIsChecked(true) runs.
     */
    boolean isChecked;

    public String getItemType() {
        return itemType;
    }

    /**
     * Every setter in this class returns this, e.g. new
     * ListeningBooksHistoryBean().setHisId("3").setPrice(6) builds an entry in one expression.
     */
    public ListeningBooksHistoryBean setItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public ListeningBooksHistoryBean setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getPayTime() {
        return payTime;
    }

    public ListeningBooksHistoryBean setPayTime(String payTime) {
        this.payTime = payTime;
        return this;
    }

    public String getHisId() {
        return hisId;
    }

    public ListeningBooksHistoryBean setHisId(String hisId) {
        this.hisId = hisId;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ListeningBooksHistoryBean setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public ListeningBooksHistoryBean setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ListeningBooksHistoryBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getHisTime() {
        return hisTime;
    }

    public ListeningBooksHistoryBean setHisTime(String hisTime) {
        this.hisTime = hisTime;
        return this;
    }

    public String getLmglName() {
        return lmglName;
    }

    public ListeningBooksHistoryBean setLmglName(String lmglName) {
        this.lmglName = lmglName;
        return this;
    }

    public String getItemId() {
        return itemId;
    }

    public ListeningBooksHistoryBean setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public String getZjId() {
        return zjId;
    }

    public ListeningBooksHistoryBean setZjId(String zjId) {
        this.zjId = zjId;
        return this;
    }

    public String getZjPic() {
        return zjPic;
    }

    public ListeningBooksHistoryBean setZjPic(String zjPic) {
        this.zjPic = zjPic;
        return this;
    }

    public String getIsFree() {
        return isFree;
    }

    public ListeningBooksHistoryBean setIsFree(String isFree) {
        this.isFree = isFree;
        return this;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Takes a double, so a caller holding the text form must parse it first; Double.parseDouble
     * throws on null or non-numeric text.
     */
    public ListeningBooksHistoryBean setPrice(double price) {
        this.price = price;
        return this;
    }

    public String getPopularity() {
        return popularity;
    }

    public ListeningBooksHistoryBean setPopularity(String popularity) {
        this.popularity = popularity;
        return this;
    }

    public String getZbNickNmae() {
        return zbNickNmae;
    }

    public ListeningBooksHistoryBean setZbNickNmae(String zbNickNmae) {
        this.zbNickNmae = zbNickNmae;
        return this;
    }

    public String getProgramCount() {
        return programCount;
    }

    public ListeningBooksHistoryBean setProgramCount(String programCount) {
        this.programCount = programCount;
        return this;
    }

    /**
     * Named getIsChecked to match the collection bean, so code that handles both bean types reads
     * the flag through the same method name.
     */
    public boolean getIsChecked() {
        return isChecked;
    }

    public ListeningBooksHistoryBean setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
        return this;
    }
}
