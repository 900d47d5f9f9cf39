package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.PublishedArticleListResult;

import java.util.List;

public interface AuditingFragment_Contract {

    interface View extends BaseView {

        void getPublishedArticleListSuccess(List<PublishedArticleListResult> result);

        void getPublishedArticleListFailed(String error);
    }

    abstract class Presenter extends BasePresenter<AuditingFragment_Contract.View> {

        /**
         * Lists are requested with a JSON payload; results arrive as PublishedArticleListResult
         * entries, and failures as a message.
         */
        public abstract void requestPublishedArticleList(String json, String userId, String token);

    }
}
