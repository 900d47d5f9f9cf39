package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.UploadResult;

public interface AddCredentials1Activity_Contract {

    interface View extends BaseView {
        /**
         * One call delivers the card id, status and upload result together.
         */
        void Success(int cardId, String status, UploadResult uploadRes);
    }

    abstract class Presenter extends BasePresenter<AddCredentials1Activity_Contract.View> {

        /**
         * All eight parameters are Strings, so passing two in swapped order still compiles; keep
         * callers matched to this order.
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
