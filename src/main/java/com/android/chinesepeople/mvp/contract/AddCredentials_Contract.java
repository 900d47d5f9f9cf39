/*
 * Defines the view-presenter pair for submitting credentials: an eight-String request is answered
 * by one Success call with a code, a message and an UploadResult.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.UploadResult;

public interface AddCredentials_Contract {

    interface View extends BaseView {

        void Success(int code, String msg, UploadResult result);
    }

    abstract class Presenter extends BasePresenter<AddCredentials_Contract.View> {

        /**
         * Same eight Strings, in the same order, as the request in
         * AddCredentials1Activity_Contract, so callers must not swap them.
         */
        public abstract void request(final String userId,
                                     final String token,
                                     final String id,
                                     final String proxy,
                                     final String name,
                                     final String code,
                                     final String frontUrl,
                                     final String reverseUrl);

    }
}
