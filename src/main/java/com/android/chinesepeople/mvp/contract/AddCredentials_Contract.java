package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.UploadResult;

/**
 * Same callback and request signature as AddCredentials1Activity_Contract, but a separate type.
 */
public interface AddCredentials_Contract {

    interface View extends BaseView {

        void Success(int cardId, String status, UploadResult uploadRes);
    }

    abstract class Presenter extends BasePresenter<AddCredentials_Contract.View> {

        /**
         * Eight String parameters in a fixed order; swapping two compiles silently because every
         * one is a String.
         */
        public abstract void request(final String token,
                                     final String mobile,
                                     final String name,
                                     final String sex,
                                     final String card,
                                     final String cardFront,
                                     final String cardBack,
                                     final String position);

    }
}
