/*
 * The Presenter sends a JSON string along with the user id and token, and the View gets a List of
 * ArticleListResult through success. The no-argument error callback passes no reason for the
 * failure.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ArticleListResult;

import java.util.List;

public interface WriterCollectOrComment_Contract {
    interface View extends BaseView {
        void success(List<ArticleListResult> articleListResults);
        void error();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestdata(String userId, String token, String json);
    }
}
