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
         * cmd is an int while userId is a String. Both outcomes reach the view as plain Strings.
         */
        public abstract void requestCashDraw(String jsonString,int cmd,String userId,String token);
    }
}
