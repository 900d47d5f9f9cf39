package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CreatVoteBean;

public interface StageTimeSetting_Contract {
    interface View extends BaseView{
        /**
         * Success returns the whole response body as a string; no failure callback exists.
         */
        void Success(String body);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Sends the entire CreatVoteBean.
         */
        public abstract void  publishEnroll(CreatVoteBean bean);
    }
}
