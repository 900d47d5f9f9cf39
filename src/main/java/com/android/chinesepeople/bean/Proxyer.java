/*
 * Pairs an int restNum with a list of Pro entries. The list is stored and returned by reference
 * without copying and stays null until setProxy is called.
 */
package com.android.chinesepeople.bean;

import java.util.List;

/**
 * @ClassName: Proxyer
 * @Description: Proxyer bean
 */
public class Proxyer {
    private int restNum;
    private List<Pro> proxy;

    public int getRestNum() {
        return restNum;
    }

    public void setRestNum(int restNum) {
        this.restNum = restNum;
    }

    public List<Pro> getProxy() {
        return proxy;
    }

    public void setProxy(List<Pro> proxy) {
        this.proxy = proxy;
    }
}
