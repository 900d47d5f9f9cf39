/*
 * Declares a View whose only callback, Success, takes no arguments, and an abstract Presenter
 * typed on that View with one argument-free request.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface MineArticle_Contact {

    interface View extends BaseView {

        void Success();


    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestPopularAuthorData();


    }
}
