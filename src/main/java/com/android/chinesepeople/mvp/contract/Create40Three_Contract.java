package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

/**
 * 创建投票模块3
 */
public interface Create40Three_Contract {
    interface View extends BaseView {
        /**
         * saveSuccess hands back a single String s.
         */
        void saveSuccess(String s);
        void saveError(String error);

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * This step has only a save request, taking userId, token and the JSON params.
         */
        public abstract void saveData(String userId, String token, String params);


    }
}
