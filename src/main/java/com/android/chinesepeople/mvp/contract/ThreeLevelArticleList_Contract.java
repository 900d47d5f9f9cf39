/*
 * Loads an article list from a JSON request plus user id and token. Unlike most list contracts
 * here, success delivers a single ArticleListCollectionResult object, not a list.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ArticleListCollectionResult;

public interface ThreeLevelArticleList_Contract {
    interface View extends BaseView{
        void getArticleListSuccess(ArticleListCollectionResult result);
        void getArticleListFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestArticleList(String json,String userId,String token);
    }
}
