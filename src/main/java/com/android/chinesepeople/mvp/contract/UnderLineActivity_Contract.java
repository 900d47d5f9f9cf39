/*
 * Declares one request keyed by course id, plus user id and token. The View has only a Success
 * callback carrying UnderlineDetails, so this contract has no failure callback.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.UnderlineDetails;

public interface UnderLineActivity_Contract {
    interface View extends BaseView {
        void Success(UnderlineDetails underlineDetails);
    }

    abstract class Presenter extends BasePresenter<UnderLineActivity_Contract.View> {
        public abstract void requestData(String courseId, String userId, String token);
    }
}
