package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.MyRewardResult;

public interface MineReward_Contract {

    interface View extends BaseView {

        /**
         * Wallet data arrives as one MyRewardResult object, not a list.
         */
        void getMyWalletDataSuccess(MyRewardResult myRewardResult);

        void getMyWalletDataFailed(String errorMsg);

        //签到
        void signinSuccess(String s);

        void signinFailed(String errorMsg);

        //提现
        void tixianSuccess(String msg);

        void tixianFailed(String errorMsg);

    }


    /**
     * All three requests take userId and token as Strings; tixianShenqing also takes its request
     * body as a JSON String.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取我的钱包数据
        public abstract void requestMyWalletData(String userId, String token);

        //提现申请
        public abstract void tixianShenqing(String userId, String token, String json);

        //签到
        public abstract void requestSignin(String userId, String token);


    }
}
