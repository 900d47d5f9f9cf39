/*
 * Declares the MVP contract for submitting feedback: commitData sends userId, token, a type and
 * content, and commitResult, the only View method, takes one message String.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

/**
 * 意见反馈
 */
public interface FeedbackActivity_Contract {
    interface View extends BaseView{
        void commitResult(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void commitData(String userId,String token,String feedBackType,String content);
    }
}
