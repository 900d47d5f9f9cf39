/*
 * Read-only holder of a single name string, which only reflection can fill.
 */
package com.android.chinesepeople.bean;

public class VoteUnit {
    private String name;

    public String getName() {
        return name;
    }
}
