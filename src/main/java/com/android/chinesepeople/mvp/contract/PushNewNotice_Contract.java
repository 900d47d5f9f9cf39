/*
 * Pairs a view and presenter for sending a notice: pushData takes user id, token and a param
 * string, and the view hears back through pushSuccess or pushError.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface PushNewNotice_Contract {
    interface View extends BaseView{
        void pushSuccess();
        void pushError(String error);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void pushData(String currentUserId,String currentToken,String param);
    }

}
