/*
 * Pairs a column name with its code; it is Serializable with no declared serialVersionUID, so
 * changing its fields changes the computed one.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class FamousColumnBean implements Serializable {
    private String flName;      //专栏名称
    private String flCode;      //专栏编码

    public String getFlName() {
        return flName;
    }

    public void setFlName(String flName) {
        this.flName = flName;
    }

    public String getFlCode() {
        return flCode;
    }

    public void setFlCode(String flCode) {
        this.flCode = flCode;
    }
}
