package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface CancellateSendMessage_Contract {

    interface View extends BaseView {

        void getCodeSuccess(String msg);

        void getCodeFailed(String error);

        void cancellateSuccess(String results);

        void cancellateFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<CancellateSendMessage_Contract.View> {

        public abstract void sendMessage(String userId, String token, String mobile);

        /**
         * doCancellate takes a content payload where sendMessage takes the mobile; each step has
         * its own callback pair.
         */
        public abstract void doCancellate(String userId, String token, String content);

    }
}
