/*
 * Declares a presenter with one argument-free request and a view with no methods beyond those of
 * BaseView.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface SubmitApplication_Contract {

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<SubmitApplication_Contract.View> {
        public abstract void request();
    }
}
