package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.TiXianResult;

public interface WalletTiXianActivity_Contract {
    interface View extends BaseView {
        void tixianSuccess(TiXianResult tiXianResult);
        void tixianFailed(String errorMsg);
    }

    abstract class Presenter extends BasePresenter<WalletTiXianActivity_Contract.View> {
        /**
         * The amount travels inside jsonString, so the caller decides its formatting. The result
         * comes back through tixianSuccess/tixianFailed.
         */
        public abstract void requestTixian(String userId, String token, String jsonString);
    }
}
