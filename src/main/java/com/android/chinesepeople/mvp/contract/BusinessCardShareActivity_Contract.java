package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.BusinessCardInfoResult;

public interface BusinessCardShareActivity_Contract {

    interface View extends BaseView {


        void saveBusinessCardInfoSuccess(String result);

        void saveBusinessCardInfoFailed(String error);

        void getBusinessCardInfoSuccess(BusinessCardInfoResult result);

        void getBusinessCardInfoFailed(String error);
    }

    abstract class Presenter extends BasePresenter<BusinessCardShareActivity_Contract.View> {

        /**
         * imgPath is a String path handed to the presenter; saving returns only a result string.
         */
        public abstract void saveBusinessCardInfo(String userId, String token, String imgPath);

        /**
         * Fetching takes a userName besides userId and answers with a BusinessCardInfoResult.
         */
        public abstract void requestBusinessCardInfo(String userId, String token, String userName);

    }
}
