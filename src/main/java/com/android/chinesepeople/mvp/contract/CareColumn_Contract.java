package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.MainMenuBean;

import java.util.List;

/**
 * Column concern screen: a load request and a concern operation, each reporting success or
 * failure.
 */
public interface CareColumn_Contract {
    interface View extends BaseView{
        void Success(List<MainMenuBean> columns);
        void Failed(String msg);

        /**
         * Unlike the author and place contracts, this operation takes no position int and its
         * success returns only the message.
         */
        void requestOperationConcernColumnSuccess(String msg);
        void requestOperationConcernColumnFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestCareColumnData(String content, String userId, String token);
        public abstract void requestOperationConcernColumn(String content, String userId, String token);
    }
}
