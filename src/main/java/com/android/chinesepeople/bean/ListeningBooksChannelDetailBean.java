/*
 * Holds one channel's detail values, all as strings: counts, prices, flags, times, text and a
 * picture. Because it implements Serializable, an instance can be written to and read from a byte
 * stream as a whole. ListenBooksPlayMessage carries one as channelDetailData. No field is parsed
 * or checked, so callers convert numbers and flags themselves.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives the serial version from the class shape, so
 * adding or removing a field makes older serialized forms unreadable.
 */
public class ListeningBooksChannelDetailBean implements Serializable {

    /**
     * lmglName : 文学故事
     * updateTime : 1513906747
     * itemType : 1
     * itemId : 7342
     * programCount : 1
     * title : 天才那一边
     * yhPrice : 1.08
     * price : 30.00
     * collectTime : 2018-03-05 18:03:32
     * isFree : 2
     * description : 《阿甘正传》源自美国作家温斯顿·格鲁姆1986年创作的著名小说，它讲述的是一个智商只有75的低能儿阿甘的传奇故事。 该片讲述了智障男子福雷斯特传奇的一生。福雷斯特的智商仅有75，他在名叫詹妮的女孩帮助下上了大学，尽管他最终从学校毕了业，却还是找不到自己的人生目标。直到他遇上了爵士乐配刘易斯。 [1]  在此之后，福雷斯特的生活方向变生了180度的变化。在战场上福雷斯特成为了英雄，并再一次遇到了珍妮。 [2]  福雷斯特娶了珍妮，并有了自己的儿子。
     * goodNum : 1
     * hadBuy : 2
     * zjId : 16366
     * collectId : 221
     * isGood : 1
     * yhMsg : 天才那一边
     * popularity : 104750.0
     */

    private String lmglName;
    /**
     * The doc sample shows updateTime as a run of digits but collectTime as formatted text; both
     * stay String, so the two cannot be compared without separate parsing.
     */
    private String updateTime;
    private String itemType;
    private String itemId;
    /**
     * A count kept as text; callers must parse it, e.g. Integer.parseInt("1") gives 1, and a null
     * or blank value throws.
     */
    private String programCount;
    private String title;
    /**
     * Both prices are Strings such as "1.08" and "30.00", so comparing them as text goes by
     * characters: "4.00".compareTo("30.00") is positive even though 4 is less than 30, which is
     * why they must be parsed before any numeric comparison.
     */
    private String yhPrice;
    private String price;
    private String collectTime;
    /**
     * These flag fields hold text codes such as "1" or "2" in the sample instead of booleans, so
     * checks compare with equals on the string.
     */
    private String isFree;
    /**
     * zjPic, shareUrl and zbNickNmae are not in the doc sample above, so the sample does not list
     * every field the class can hold.
     */
    private String zjPic;
    private String description;
    private String goodNum;
    private String shareUrl;
    private String hadBuy;
    private String zjId;
    private String collectId;
    private String isGood;
    private String zbNickNmae;
    private String yhMsg;
    /**
     * The sample value "104750.0" has a decimal part, so Integer.parseInt would throw
     * NumberFormatException on it, while Double.parseDouble reads it as 104750.0.
     */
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYhPrice() {
        return yhPrice;
    }

    public void setYhPrice(String yhPrice) {
        this.yhPrice = yhPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getHadBuy() {
        return hadBuy;
    }

    public void setHadBuy(String hadBuy) {
        this.hadBuy = hadBuy;
    }

    public String getZjId() {
        return zjId;
    }

    public void setZjId(String zjId) {
        this.zjId = zjId;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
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

    public String getYhMsg() {
        return yhMsg;
    }

    public void setYhMsg(String yhMsg) {
        this.yhMsg = yhMsg;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }
}
