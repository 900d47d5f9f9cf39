/*
 * Holds the five lists behind one listening-books channel page: ads, column entries, and three
 * lists (listZjRmtj, listZjCnxh, listZjJptj) whose item types declare the same ten fields but are
 * separate nested classes. The outer class only stores and returns list references. Each getter
 * returns the exact list object its setter received, so changes made through either side show up
 * on both. Nothing is built, sorted or validated here, and any list stays null until it is set.
 */
package com.android.chinesepeople.bean;

import java.util.List;

/**
 * 听书----频道管理
 */
public class ListeningBooksMainBean {
    /**
     * Null until setListAdsense runs, and the getter gives no empty-list fallback, so code that
     * loops over it must check for null first.
     */
    private List<ListAdsenseBean> listAdsense;
    /**
     * Each entry carries an id, a name and a picture string for one column entry.
     */
    private List<ListLmglBean> listLmgl;
    /**
     * Items must be ListZjRmtjBean. Although it matches the other two item types field for field,
     * an instance cannot go into listZjCnxh or listZjJptj without copying its fields into the
     * other type.
     */
    private List<ListZjRmtjBean> listZjRmtj;
    /**
     * Same rule as listZjRmtj: the element type is fixed to ListZjCnxhBean.
     */
    private List<ListZjCnxhBean> listZjCnxh;
    /**
     * Holds ListZjJptjBean items only; nothing here merges or removes duplicates across the three
     * recommendation lists.
     */
    private List<ListZjJptjBean> listZjJptj;

    /**
     * Returns the stored reference itself, not a copy, so adding or removing items through the
     * result changes this bean.
     */
    public List<ListAdsenseBean> getListAdsense() {
        return listAdsense;
    }

    /**
     * Stores the given reference as is, including null; no copy is taken and no check is made.
     */
    public void setListAdsense(List<ListAdsenseBean> listAdsense) {
        this.listAdsense = listAdsense;
    }

    /**
     * Same shared-reference rule as getListAdsense.
     */
    public List<ListLmglBean> getListLmgl() {
        return listLmgl;
    }

    public void setListLmgl(List<ListLmglBean> listLmgl) {
        this.listLmgl = listLmgl;
    }

    /**
     * Returns the same list object that was passed to setListZjRmtj, or null if it was never
     * called.
     */
    public List<ListZjRmtjBean> getListZjRmtj() {
        return listZjRmtj;
    }

    /**
     * A later call replaces the whole list; items from the earlier list are not kept.
     */
    public void setListZjRmtj(List<ListZjRmtjBean> listZjRmtj) {
        this.listZjRmtj = listZjRmtj;
    }

    public List<ListZjCnxhBean> getListZjCnxh() {
        return listZjCnxh;
    }

    public void setListZjCnxh(List<ListZjCnxhBean> listZjCnxh) {
        this.listZjCnxh = listZjCnxh;
    }

    public List<ListZjJptjBean> getListZjJptj() {
        return listZjJptj;
    }

    public void setListZjJptj(List<ListZjJptjBean> listZjJptj) {
        this.listZjJptj = listZjJptj;
    }

    /**
     * Prints only the size of each list, not its items. A list that was never set prints as null.
     */
    @Override
    public String toString() {
        // Each part is the list size, or the text null when the list is unset. For example, a
        // three-item listAdsense, an empty listLmgl and an unset listZjRmtj print as
        // "listAdsense=3, listLmgl=0, listZjRmtj=null". This separates an empty list from an unset
        // one. The null branch is never dereferenced, so the method does not throw on unset lists.
        return "ListeningBooksMainBean{" +
                "listAdsense=" + (listAdsense == null ? null : listAdsense.size()) +
                ", listLmgl=" + (listLmgl == null ? null : listLmgl.size()) +
                ", listZjRmtj=" + (listZjRmtj == null ? null : listZjRmtj.size()) +
                ", listZjCnxh=" + (listZjCnxh == null ? null : listZjCnxh.size()) +
                ", listZjJptj=" + (listZjJptj == null ? null : listZjJptj.size()) +
                '}';
    }

    /**
     * 广告
     */
    public static class ListAdsenseBean {
        /**
         * The ad's target link and its image are both plain strings; nothing here checks their
         * format.
         */
        private String adsenseUrl;
        /**
         * Held as a String rather than a boolean, so any test on it has to compare text and allow
         * for null.
         */
        private String linkFlag;
        private String adsensePic;

        public String getAdsenseUrl() {
            return adsenseUrl;
        }

        public void setAdsenseUrl(String adsenseUrl) {
            this.adsenseUrl = adsenseUrl;
        }

        public String getLinkFlag() {
            return linkFlag;
        }

        public void setLinkFlag(String linkFlag) {
            this.linkFlag = linkFlag;
        }

        public String getAdsensePic() {
            return adsensePic;
        }

        public void setAdsensePic(String adsensePic) {
            this.adsensePic = adsensePic;
        }
    }

    /**
     * 栏目管理
     */
    public static class ListLmglBean {
        /**
         * The id exists only on this column type; the recommendation item types carry lmglName but
         * no lmglId, so they can only be matched to a column by name.
         */
        private String lmglId;
        private String lmglName;
        private String lmglPic;

        public String getLmglName() {
            return lmglName;
        }

        public void setLmglName(String lmglName) {
            this.lmglName = lmglName;
        }

        public String getLmglId() {
            return lmglId;
        }

        public void setLmglId(String lmglId) {
            this.lmglId = lmglId;
        }

        public String getLmglPic() {
            return lmglPic;
        }

        public void setLmglPic(String lmglPic) {
            this.lmglPic = lmglPic;
        }
    }

    /**
     * 热门推荐
     */
    public static class ListZjRmtjBean {
        /**
         * A copy of a column name stored on each item; it is not linked to any ListLmglBean
         * instance.
         */
        private String lmglName;
        /**
         * A double that reads 0.0 when never set, so a free item and one whose price was never
         * filled in cannot be told apart. Adding several prices as doubles can also pick up
         * floating-point rounding error.
         */
        private double price;
        private String zjId;
        /**
         * Popularity, like programCount and updateTime, is kept as text, so sorting or counting by
         * it needs parsing outside this class.
         */
        private String popularity;
        private String description;
        private String updateTime;
        private String zbNickNmae;
        private String title;
        private String programCount;
        private String zjPic;

        public String getLmglName() {
            return lmglName;
        }

        public void setLmglName(String lmglName) {
            this.lmglName = lmglName;
        }

        public String getZjId() {
            return zjId;
        }

        public void setZjId(String zjId) {
            this.zjId = zjId;
        }

        public String getZjPic() {
            return zjPic;
        }

        public void setZjPic(String zjPic) {
            this.zjPic = zjPic;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPopularity() {
            return popularity;
        }

        public void setPopularity(String popularity) {
            this.popularity = popularity;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getZbNickNmae() {
            return zbNickNmae;
        }

        public void setZbNickNmae(String zbNickNmae) {
            this.zbNickNmae = zbNickNmae;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProgramCount() {
            return programCount;
        }

        public void setProgramCount(String programCount) {
            this.programCount = programCount;
        }
    }

    /**
     * Declares the same ten fields and accessors as ListZjRmtjBean but as a separate type, so a
     * field added to one of the three item classes is not carried to the others.
     */
    public static class ListZjCnxhBean {
        private String lmglName;
        /**
         * Reads 0.0 when unset, the same as in the other two item types.
         */
        private double price;
        private String zjId;
        private String popularity;
        private String description;
        private String updateTime;
        private String zbNickNmae;
        private String title;
        private String programCount;
        private String zjPic;

        public String getLmglName() {
            return lmglName;
        }

        public void setLmglName(String lmglName) {
            this.lmglName = lmglName;
        }

        public String getZjId() {
            return zjId;
        }

        public void setZjId(String zjId) {
            this.zjId = zjId;
        }

        public String getZjPic() {
            return zjPic;
        }

        public void setZjPic(String zjPic) {
            this.zjPic = zjPic;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPopularity() {
            return popularity;
        }

        public void setPopularity(String popularity) {
            this.popularity = popularity;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getZbNickNmae() {
            return zbNickNmae;
        }

        public void setZbNickNmae(String zbNickNmae) {
            this.zbNickNmae = zbNickNmae;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProgramCount() {
            return programCount;
        }

        public void setProgramCount(String programCount) {
            this.programCount = programCount;
        }
    }

    /**
     * 精品推荐
     */
    public static class ListZjJptjBean {
        /**
         * A third copy of the same field set; code that handles all three lists the same way has
         * to repeat the handling for each type or copy between them.
         */
        private String lmglName;
        /**
         * The price is a double here too, so it is subject to the same 0.0 default and rounding
         * behaviour.
         */
        private double price;
        private String zjId;
        private String popularity;
        private String description;
        private String updateTime;
        private String zbNickNmae;
        private String title;
        private String programCount;
        private String zjPic;

        public String getLmglName() {
            return lmglName;
        }

        public void setLmglName(String lmglName) {
            this.lmglName = lmglName;
        }

        public String getZjId() {
            return zjId;
        }

        public void setZjId(String zjId) {
            this.zjId = zjId;
        }

        public String getZjPic() {
            return zjPic;
        }

        public void setZjPic(String zjPic) {
            this.zjPic = zjPic;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPopularity() {
            return popularity;
        }

        public void setPopularity(String popularity) {
            this.popularity = popularity;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getZbNickNmae() {
            return zbNickNmae;
        }

        public void setZbNickNmae(String zbNickNmae) {
            this.zbNickNmae = zbNickNmae;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProgramCount() {
            return programCount;
        }

        public void setProgramCount(String programCount) {
            this.programCount = programCount;
        }
    }
}
