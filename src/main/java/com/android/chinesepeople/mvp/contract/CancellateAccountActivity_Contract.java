package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface CancellateAccountActivity_Contract {

    interface View extends BaseView {

        void getSuccess(String msg);

        void getFailed(String error);
    }

    abstract class Presenter extends BasePresenter<CancellateAccountActivity_Contract.View> {

        /**
         * content travels with userId and token; the reply reaches the view as a message string
         * either way.
         */
        public abstract void requestAgreement(String userId, String token, String content);

    }
}
