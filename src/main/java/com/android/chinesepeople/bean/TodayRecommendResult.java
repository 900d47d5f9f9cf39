/*
 * Groups three lists in one result: HotListBean entries, ArticleMainMenuBean entries and
 * PopularAuthorResult entries. Each list is stored and returned by reference without copying, so
 * callers must handle null for any list left unset.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class TodayRecommendResult {
    private List<HotListBean> recommendList;
    private List<ArticleMainMenuBean> categoryList;
    private List<PopularAuthorResult> authorList;

    public List<HotListBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<HotListBean> recommendList) {
        this.recommendList = recommendList;
    }

    public List<ArticleMainMenuBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<ArticleMainMenuBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<PopularAuthorResult> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(List<PopularAuthorResult> authorList) {
        this.authorList = authorList;
    }
}
