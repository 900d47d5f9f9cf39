package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface WeChatPresent_Contract {
    interface View extends BaseView {
        void cashDrawSuccess(String s);
        void cashDrawFailed(String s);
    }
    abstract class Presenter extends BasePresenter<WeChatPresent_Contract.View>{
        /**
         * id is an int while user_id is a String. Both outcomes reach the view as plain Strings.
         */
        public abstract void requestCashDraw(String authorization,int id,String user_id,String withdraw_url);
    }
}
