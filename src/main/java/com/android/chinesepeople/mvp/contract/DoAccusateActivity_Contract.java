package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

/**
 * 做检举
 */
public interface DoAccusateActivity_Contract {
    interface View extends BaseView{

        /**
         * Both outcomes hand the view a message.
         */
        void doAaccusateSuccess(String msg);
        void doAaccusateError(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Takes the JSON payload, the user id and the token.
         */
        public abstract void requestdata(String json,String userId,String token);
    }
}
