/*
 * One request sends a JSON string with the user id and token, and the View receives a List of
 * ConcernAuthorResult on success. error takes no argument, so no failure message reaches the view.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ConcernAuthorResult;

import java.util.List;

public interface WriterCareFragment_Contract {
    interface View extends BaseView {
        void success(List<ConcernAuthorResult> concernAuthorResults);
        void error();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestdata(String userId, String token, String json);
    }
}
