package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface AddRelatives_Contract {

    interface View extends BaseView {
        void Success(String result);
        void Failed(String error);
    }

    abstract class Presenter extends BasePresenter<AddRelatives_Contract.View> {

        /**
         * The JSON payload travels as a single String; Success and Failed each carry text.
         */
        public abstract void requestData(String json,String userId,String token);

    }
}
