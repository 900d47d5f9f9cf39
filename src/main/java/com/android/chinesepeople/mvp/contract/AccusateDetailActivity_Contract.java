/*
 * Declares the view and presenter for one accusation detail: requestData sends an id, then the
 * user's id and token, and the view receives either an AccusateDetail or an error string.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.AccusateDetail;

public interface AccusateDetailActivity_Contract {

    interface View extends BaseView {

        void requestSuccess(AccusateDetail result);

        void requestError(String error);
    }

    abstract class Presenter extends BasePresenter<AccusateDetailActivity_Contract.View> {

        public abstract void requestData(String id,String userId,String token);

    }
}
