/*
 * One View serves two exchanges: requestData by id yields an ActivityNotice or an error message,
 * and checkCode sends a JSON string. checkSuccess carries no data at all, so only the fact of
 * success reaches the view, while checkError carries a message.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ActivityNotice;

public interface VoteActivityNotice_Contract {
    interface View extends BaseView {
        void Success(ActivityNotice activityNotice);
        void error(String msg);

        void checkSuccess();
        void checkError(String msg);
    }
    abstract class Presenter extends BasePresenter<VoteActivityNotice_Contract.View> {
        public abstract void requestData(String userId,String token,String id);
        public abstract void checkCode(String userId,String token,String json);
    }
}
