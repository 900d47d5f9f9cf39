/*
 * One request sends a JSON string with the user id and token. The View receives a List of
 * ArticleListResult through success, and error takes no argument, so a failure carries no reason
 * to the view.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ArticleListResult;

import java.util.List;

public interface WriterPushArticleFragment_Contract {
    interface View extends BaseView {
        void success(List<ArticleListResult> articleListResults);
        void error();
    }
    abstract class Presenter extends BasePresenter<WriterPushArticleFragment_Contract.View> {
        public abstract void requestdata(String userId, String token, String json);
    }
}
