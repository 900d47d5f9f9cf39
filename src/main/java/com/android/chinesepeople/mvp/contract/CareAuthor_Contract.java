package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ConcernAuthorResult;

import java.util.List;

/**
 * Author concern screen: one load request and one concern operation, each with its own success and
 * failure callback.
 */
public interface CareAuthor_Contract {
    interface View extends BaseView{
        void requestAuthorDataSuccess(List<ConcernAuthorResult> result);
        void requestAuthorDataFailed(String msg);

        /**
         * Success carries the int list position as well as the message; the view gets no other
         * data about the result.
         */
        void requestOperationConcernAuthorSuccess(String msg, int position);
        void requestOperationConcernAuthorFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestAuthorData(String content, String userId, String token);
        public abstract void requestOperationConcernAuthor(String content, String userId, String token, int position);
    }
}
