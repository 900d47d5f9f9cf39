/*
 * Declares a Presenter with one argument-less request, while the View declares no methods of its
 * own.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface LiteraryQuotientSupermarket_Contract {
    interface  View extends BaseView{


    }
    abstract  class Presenter extends BasePresenter<View>{
        public abstract void requestData();
    }
}
