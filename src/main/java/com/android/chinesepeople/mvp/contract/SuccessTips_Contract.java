package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface SuccessTips_Contract {
    interface View extends BaseView{
        void rechargeSuccess(String msg);

        void rechargeFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * deviceid, userId and token go as strings; the result comes back through rechargeSuccess
         * or rechargeFailed.
         */
        public abstract void requestRecharge(String deviceid,String userId,String token);
    }
}
