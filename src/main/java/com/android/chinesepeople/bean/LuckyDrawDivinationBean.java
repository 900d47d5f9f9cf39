/*
 * Holds title, title1, result, color and drawable. The only constructor takes all five, which
 * removes Java's default no-argument constructor, so every instance must be built with all five
 * values. The setters return this, so values can be changed later in a chain.
 */
package com.android.chinesepeople.bean;

public class LuckyDrawDivinationBean {
    String title;
    String title1;
    int result;
    /**
     * The color is stored as a String and not parsed here, so a malformed value only fails where
     * it is used.
     */
    String color;
    int drawable;

    /**
     * Assigns the arguments in the order they are declared. Because title and title1 are both
     * Strings, and result and drawable are both ints, swapping either pair still compiles, so
     * callers must keep the order right.
     */
    public LuckyDrawDivinationBean(String title, String title1, int result, String color, int drawable) {
        this.title = title;
        this.title1 = title1;
        this.result = result;
        this.color = color;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public LuckyDrawDivinationBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle1() {
        return title1;
    }

    public LuckyDrawDivinationBean setTitle1(String title1) {
        this.title1 = title1;
        return this;
    }

    public int getResult() {
        return result;
    }

    public LuckyDrawDivinationBean setResult(int result) {
        this.result = result;
        return this;
    }

    public String getColor() {
        return color;
    }

    public LuckyDrawDivinationBean setColor(String color) {
        this.color = color;
        return this;
    }

    public int getDrawable() {
        return drawable;
    }

    public LuckyDrawDivinationBean setDrawable(int drawable) {
        this.drawable = drawable;
        return this;
    }
}
