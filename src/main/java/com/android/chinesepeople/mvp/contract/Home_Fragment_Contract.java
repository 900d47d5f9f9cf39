/*
 * Declares an MVP contract whose View and Presenter both declare no members of their own.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface Home_Fragment_Contract {

    interface View extends BaseView {




    }

    abstract class Presenter extends BasePresenter<View> {




    }
}
