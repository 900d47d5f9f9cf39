package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface MyOrder_Contract {

    interface View extends BaseView {

    }


    /**
     * recordId is a String; View adds nothing beyond BaseView.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取充值记录
        public abstract void requestRecord(String userId, String token, String recordId);


    }
}
