/*
 * Holds a person's id, nickname, image path, int idAuthc, proxyNum text and int judge. It is
 * Serializable, and judge is the only field with a setter, so it alone can change after the object
 * is filled.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

public class NewAskBean implements Serializable {
    private String id;
    private String nickName;
    private String imgPath;
    private int idAuthc;
    private String proxyNum;
    private int judge;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getIdAuthc() {
        return idAuthc;
    }

    public String getProxyNum() {
        return proxyNum;
    }

    public int getJudge() {
        return judge;
    }

    public void setJudge(int judge) {
        this.judge = judge;
    }
}
