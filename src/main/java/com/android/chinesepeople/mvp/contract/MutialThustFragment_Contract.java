/*
 * Declares a View with one argument-free callback and an abstract Presenter typed on that View
 * whose single request, requestLayout, takes no arguments.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface MutialThustFragment_Contract {
    interface View extends BaseView {

        void success();

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestLayout();


    }
}
