/*
 * Queries by vote id, user id and token. The result reaches the View as the Code type nested in
 * UploadWordSuccessPresent, which ties this contract to that presenter class. A failure arrives as
 * a message String.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.mvp.presenter.UploadWordSuccessPresent;

public interface UploadWordSuccess_Contract {
    interface View extends BaseView {
        void querySuccess(UploadWordSuccessPresent.Code code);

        void queryfailed(String msg);
    }
    abstract class  Presenter extends BasePresenter<UploadWordSuccess_Contract.View>{
        public abstract void query(String userId,String token,String voteId);
    }
}
