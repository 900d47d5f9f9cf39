/*
 * Bundles hdId, userId, type and the five section flags nrlx, tplx, bmlx, wdlx and cljlx as plain
 * String properties with no logic. Apart from userId, each field matches a field of
 * GoodThingInfoDetailsResult by name and type, so those values can be copied across one to one.
 * userId has no counterpart there.
 */
package com.android.chinesepeople.bean;

public class GoodThingInfoDetailsbean {
    private String hdId;
    private String userId;
    private String type;
    private String nrlx;
    private String tplx;
    private String bmlx;
    private String wdlx;
    private String cljlx;

    public String getHdId() {
        return hdId;
    }

    public void setHdId(String hdId) {
        this.hdId = hdId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNrlx() {
        return nrlx;
    }

    public void setNrlx(String nrlx) {
        this.nrlx = nrlx;
    }

    public String getTplx() {
        return tplx;
    }

    public void setTplx(String tplx) {
        this.tplx = tplx;
    }

    public String getBmlx() {
        return bmlx;
    }

    public void setBmlx(String bmlx) {
        this.bmlx = bmlx;
    }

    public String getWdlx() {
        return wdlx;
    }

    public void setWdlx(String wdlx) {
        this.wdlx = wdlx;
    }

    public String getCljlx() {
        return cljlx;
    }

    public void setCljlx(String cljlx) {
        this.cljlx = cljlx;
    }
}
