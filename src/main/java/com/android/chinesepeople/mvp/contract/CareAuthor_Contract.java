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
         * Success carries an int flag as well as the message; the view gets no other data about
         * the result.
         */
        void requestOperationConcernAuthorSuccess(String msg, int flag);
        void requestOperationConcernAuthorFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestAuthorData(String userId, String token, String authorId);
        public abstract void requestOperationConcernAuthor(String userId, String token, String authorId, int concern);
    }
}
