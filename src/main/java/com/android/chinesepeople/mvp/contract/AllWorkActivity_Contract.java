/*
 * Pairs a view with a presenter whose requestData takes userId, token and txtKey, and whose reply
 * reaches the view as one WorkBean40 or as an error string.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.WorkBean40;

public interface AllWorkActivity_Contract {

    interface View extends BaseView {
        void success(WorkBean40 result);
        void failed(String error);
    }

    abstract class Presenter extends BasePresenter<AllWorkActivity_Contract.View> {

        public abstract void requestData(String userId,String token,String txtKey);

    }
}
