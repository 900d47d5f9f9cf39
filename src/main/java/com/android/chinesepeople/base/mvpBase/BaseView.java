/*
 * Marker interface with no methods; it only bounds the view type that a BasePresenter may attach.
 */
package com.android.chinesepeople.base.mvpBase;

public interface BaseView {
}
