/*
 * Declares a minimal MVP contract with one argument-free request in Presenter and one
 * argument-free success method in View.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface FamousTeaDetailActivity_Contract {
    interface View extends BaseView{
        void success();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requesData();
    }
}
