package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.AccusationList;

import java.util.List;

public interface AccusationInformation_Contract {

    interface View extends BaseView {

        void requestSuccess(List<AccusationList> results);

        void requestError(String error);
    }

    abstract class Presenter extends BasePresenter<AccusationInformation_Contract.View> {

        /**
         * id is passed as a String; the entries for it arrive as a list through
         * requestSuccess.
         */
        public abstract void requestData(String userId,String token,String id);

    }
}
