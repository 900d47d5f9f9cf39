/*
 * Defines the view-presenter pair for submitting credentials: the presenter's request takes eight
 * Strings, and the view gets a single Success call carrying a code, a message and an UploadResult.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.UploadResult;

public interface AddCredentials1Activity_Contract {

    interface View extends BaseView {
        /**
         * One call delivers the code, message and upload result together.
         */
        void Success(int code, String msg, UploadResult result);
    }

    abstract class Presenter extends BasePresenter<AddCredentials1Activity_Contract.View> {

        /**
         * All eight arguments are positional Strings, so callers must keep this exact order; code
         * here is a request argument, separate from the int code that Success reports.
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
