package com.android.chinesepeople.bean;

import java.io.Serializable;

/**
 * An identity card on file: its number and the two photos. Header rows of the list are built
 * with only a name ("本人", "委托人"); proxy tells a delegate's card from the user's own.
 */
public class CredentialsBean implements Serializable {
    private String id;
    private String code;
    private String front;
    private String back;
    private String name;
    private String proxy;

    public CredentialsBean(String id, String code, String front, String back, String name, String proxy) {
        this.id = id;
        this.code = code;
        this.front = front;
        this.back = back;
        this.name = name;
        this.proxy = proxy;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getFront() {
        return front;
    }

    public String getBack() {
        return back;
    }

    public String getName() {
        return name;
    }

    public String getProxy() {
        return proxy;
    }
}
