/*
 * Declares an empty view and presenter pair, joining the base MVP types with no calls of its own.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface BroadPlayActivity_Contract {

    interface View extends BaseView {


    }

    abstract class Presenter extends BasePresenter<BroadPlayActivity_Contract.View> {


    }
}
