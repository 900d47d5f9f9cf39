package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.GoodThingInfoDetailsResult;

public interface GoodThingInfoDetails_Contract {
    interface View extends BaseView{
        /**
         * A single GoodThingInfoDetailsResult comes back on success.
         */
        void getGoodThingInfoSuccess(GoodThingInfoDetailsResult result);
        void getGoodThingInfoFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The JSON payload is the only selector besides the user id and token.
         */
        public abstract void requestData(String json, String userId, String token);
    }

}
