/*
 * Holds a nickname and its initial letter, each readable only through a getter.
 */
package com.android.chinesepeople.bean;

public class PhoneDataBean {
    private String nickname;
    private String initialLetter;

    public String getNickname() {
        return nickname;
    }

    public String getInitialLetter() {
        return initialLetter;
    }
}
