/*
 * Declares a View with a single argument-free Success callback and an abstract Presenter typed on
 * that View with one argument-free request.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface PresentStatus_Contract {

    interface View extends BaseView {

        void Success();


    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void request();


    }
}
