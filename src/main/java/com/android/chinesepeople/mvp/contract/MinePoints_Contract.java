/*
 * Declares a View with a single argument-free Success callback and an abstract Presenter typed on
 * that View whose one request takes no arguments.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface MinePoints_Contract {

    interface View extends BaseView {

        void Success();


    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestPopularAuthorData();


    }
}
