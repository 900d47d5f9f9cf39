package com.android.chinesepeople.bean;

import java.util.List;

/**
 * An activity's content: a title and its blocks.
 */
public class EvtNRInfoBean {
    private String title;
    private List<ArticleContentBean> content;

    public String getTitle() {
        return title;
    }

    public List<ArticleContentBean> getContent() {
        return content;
    }
}
