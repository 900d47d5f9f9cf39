/*
 * Holds one collected item as strings, plus an isChecked flag for selection. Most setters return
 * void, but setPrice and setIsChecked return this, so only those two can be chained. The doc
 * sample shows collectTime here as a run of digits, while the channel-detail sample shows
 * formatted text, and both are kept as String. Many field names match
 * ListeningBooksChannelDetailBean and ListeningBooksHistoryBean, but none of the shown classes
 * converts one into another.
 */
package com.android.chinesepeople.bean;

public class ListeningBooksCollectionBean {

    /**
     * collectTime : 1509329457
     * description : 这是一段描述
     * updateTime : 1509328777
     * title : 华灯初上
     * lmglName : 男人情感
     * itemId : 2
     * zjId : 3
     * zjPic : 图片
     * isFree : 1
     * price : 20
     * popularity : 100
     * zbNickNmae : 张三
     * programCount : 456
     */

    private String collectTime;
    private String description;
    private String updateTime;
    private String title;
    private String lmglName;
    private String itemId;
    private String zjId;
    private String zjPic;
    private String isFree;
    /**
     * A String here but a double in ListeningBooksHistoryBean, so copying a price across needs
     * parsing, e.g. Double.parseDouble("20") gives 20.0.
     */
    private String price;
    private String popularity;
    private String zbNickNmae;
    private String programCount;
    /**
     * collectId and itemType are not in the doc sample, so a source that sends only the sampled
     * fields leaves them null.
     */
    private String collectId;
    private String itemType;
    /**
     * Package-private and false by default, so a new item starts unselected.
     */
    boolean isChecked;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLmglName() {
        return lmglName;
    }

    public void setLmglName(String lmglName) {
        this.lmglName = lmglName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getZjId() {
        return zjId;
    }

    public void setZjId(String zjId) {
        this.zjId = zjId;
    }

    public String getZjPic() {
        return zjPic;
    }

    public void setZjPic(String zjPic) {
        this.zjPic = zjPic;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns this, unlike most setters here, so setPrice("20").setIsChecked(true) chains; because
     * the return type is not void, java.beans.Introspector does not report it as a write method.
     */
    public ListeningBooksCollectionBean setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getZbNickNmae() {
        return zbNickNmae;
    }

    public void setZbNickNmae(String zbNickNmae) {
        this.zbNickNmae = zbNickNmae;
    }

    public String getProgramCount() {
        return programCount;
    }

    public void setProgramCount(String programCount) {
        this.programCount = programCount;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    /**
     * Named getIsChecked, not isChecked, so bean introspection sees a property named isChecked.
     */
    public boolean getIsChecked() {
        return isChecked;
    }

    public ListeningBooksCollectionBean setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
        return this;
    }
}
