/*
 * Keeps the Activity and view that a presenter subclass uses. setmContext and attatchWindow fill
 * the public fields and the detach calls reset them to null, so code running outside that span
 * must check for null.
 */
package com.android.chinesepeople.base.mvpBase;

import android.app.Activity;

/**
 * MVP 模式中以bean。以abstract修饰  上下层 互持引用 需要我们在分别在  pre中释放 view层的引用，在view中释放pre层的引用，
 * 避免内存泄漏
 */

public abstract class BasePresenter <V extends BaseView>{

    public Activity mContext;

    public V mView;

    public void setmContext(Activity mContext) {
        this.mContext = mContext;
    }

    public void detachContext() {
        this.mContext = null;
    }

    public void attatchWindow(V v) {
        this.mView = v;
    }

    public void detachWindow() {
        this.mView = null;
    }

}
