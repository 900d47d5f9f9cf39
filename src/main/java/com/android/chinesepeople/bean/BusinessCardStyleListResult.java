/*
 * Holds one style entry as four String properties, styleId, cardPageUrl, styleName and styleIcon,
 * each stored and returned unchanged by a plain getter and setter pair with no validation.
 */
package com.android.chinesepeople.bean;

/**
 * 切换名片模板
 */
public class BusinessCardStyleListResult {

    /**
     * styleId : 2
     * styleName : 鼠绘模板2
     */

    private String styleId;
    private String cardPageUrl;
    private String styleName;
    private String styleIcon;

    /**
     * The id is a String even when it looks numeric, such as 2, so compare it with equals rather
     * than as a number.
     */
    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getCardPageUrl() {
        return cardPageUrl;
    }

    public void setCardPageUrl(String cardPageUrl) {
        this.cardPageUrl = cardPageUrl;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getStyleIcon() {
        return styleIcon;
    }

    public void setStyleIcon(String styleIcon) {
        this.styleIcon = styleIcon;
    }
}
