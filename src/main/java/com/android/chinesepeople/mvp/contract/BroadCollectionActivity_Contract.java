/*
 * Declares an empty view and presenter pair, so the screen joins the base MVP types without any
 * calls of its own.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface BroadCollectionActivity_Contract {

    interface View extends BaseView {


    }

    abstract class Presenter extends BasePresenter<BroadCollectionActivity_Contract.View> {


    }
}
