package com.android.chinesepeople.bean;

/**
 * Request body collecting or praising a video (add 1) or undoing it.
 */
public class CollectOrPraise {
    private String vid;
    private int add;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setAdd(int add) {
        this.add = add;
    }
}
