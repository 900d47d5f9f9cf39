/*
 * Gathers an int typecode, the title, customtitle and description strings, and the page size and
 * number through setters. Unset ints stay 0 and unset strings stay null, since the class assigns
 * no defaults.
 */
package com.android.chinesepeople.bean;

public class PageRequestHotRecomBean {
    private int typecode;
    private String title;
    private String customtitle;
    private String description;
    private int pageSize;
    private int pageNo;

    public void setTypecode(int typecode) {
        this.typecode = typecode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCustomtitle(String customtitle) {
        this.customtitle = customtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
