/*
 * Declares a minimal MVP contract with one argument-free request in Presenter and one
 * argument-free Success method in View.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface CultureOrGoodDetailsActivity_Contract {
    interface View extends BaseView{
        void Success();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestData();
    }
}
