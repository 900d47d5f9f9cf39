/*
 * Declares the MVP contract for a user-info update: one Presenter request, an argument-free
 * success method and a failure method that takes a message.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface EditUserInfo_Contract {
    interface View extends BaseView{


        void UpdateUserInfoSuccess();

        void UpdateUserInfoFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{


        /**
         * Every changed field travels in the single json string.
         */
        public abstract void requestUpdateUserInfo(String json, String userId, String token);
    }

}
