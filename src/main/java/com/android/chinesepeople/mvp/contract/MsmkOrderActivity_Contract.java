/*
 * Declares a View with separate success callbacks for online and underline order lists and one
 * shared error callback, and an abstract Presenter typed on that View.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.MsmkOrderBean;

import java.util.List;

public interface MsmkOrderActivity_Contract {
    interface View extends BaseView {
        void onlinesuccess(List<MsmkOrderBean> listBeans);

        void underlinesuccess(List<MsmkOrderBean> listBeans);


        /**
         * Takes no arguments, so it does not tell which of the two requests failed.
         */
        void error();
    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestOnlineData(String userId, String token);

        public abstract void requestUnderlineData(String userId, String token);


    }
}
