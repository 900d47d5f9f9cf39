/*
 * Holds one prize entry: a name, a picture url and two flags. The setters return this so they can
 * be chained. The fields have no access modifier, so code in the same package can read or write
 * them directly and skip the setters.
 */
package com.android.chinesepeople.bean;

public class LuckyDrawBean {
    String name;//奖品名称
    String url;//奖品图片
    /**
     * Both flags start false. The class keeps them independent, so setting one never changes the
     * other.
     */
    boolean isChecked;//是否选中
    boolean isLock;//是否已选

    public String getName() {
        return name;
    }

    public LuckyDrawBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public LuckyDrawBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public boolean isLock() {
        return isLock;
    }

    public LuckyDrawBean setLock(boolean lock) {
        isLock = lock;
        return this;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public LuckyDrawBean setIsChecked(boolean checked) {
        isChecked = checked;
        return this;
    }
}
