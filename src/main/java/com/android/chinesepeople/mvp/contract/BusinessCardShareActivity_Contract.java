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
         * content is the card as a JSON String; saving returns only a result string.
         */
        public abstract void saveBusinessCardInfo(String content, String userId, String token);

        /**
         * Fetching takes the same three Strings and answers with a BusinessCardInfoResult.
         */
        public abstract void requestBusinessCardInfo(String content, String userId, String token);

    }
}
