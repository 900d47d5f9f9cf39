/*
 * Declares the MVP contract for a list of PublishedArticleListResult items: Presenter has a single
 * request taking a JSON payload, userId and token, and View gets either the list or a failure
 * message.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.PublishedArticleListResult;

import java.util.List;

public interface FailedPublished_Contract {
    interface View extends BaseView{
        void getPublishedArticleListSuccess(List<PublishedArticleListResult> result);
        void getPublishedArticleListFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The JSON payload comes first, then userId and token.
         */
        public abstract void requestPublishedArticleList(String json, String userId, String token);
    }

}
