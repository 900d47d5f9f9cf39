/*
 * Holds three strings, an id, a picture and a name, with plain void setters; nothing is checked,
 * and each value is null until set.
 */
package com.android.chinesepeople.bean;

public class ListeningBooksClassifySelectBean {

    /**
     * attributeId : 1
     * attributePic : 图片
     */

    private String attributeId;
    private String attributePic;
    /**
     * Not in the doc sample above, so a source that fills only the sampled fields leaves this
     * null.
     */
    private String attributeName;

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributePic() {
        return attributePic;
    }

    public void setAttributePic(String attributePic) {
        this.attributePic = attributePic;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }
}
