/*
 * The only request takes a param String after the user id and token. The View receives a List of
 * ConcernAuthorResult on success, and its error callback takes no argument.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ConcernAuthorResult;

import java.util.List;

public interface WriterFansActivity_Contract {
    interface View extends BaseView{
        void success(List<ConcernAuthorResult> list);
        void error();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestdata(String userId, String token, String param);
    }
}
