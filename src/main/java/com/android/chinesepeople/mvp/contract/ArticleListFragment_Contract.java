package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ArticleListCollectionResult;
import com.android.chinesepeople.bean.LunboItem;

import java.util.List;

public interface ArticleListFragment_Contract {

    interface View extends BaseView {

        void getLunboSuccess(List<LunboItem> results);

        /**
         * getLunboError takes no message, unlike getArticleListDataFailed, so the two failures
         * reach the view differently.
         */
        void getLunboError();

        void getArticleListDataSuccess(ArticleListCollectionResult result);

        void getArticleListDataFailed(String error);

    }

    abstract class Presenter extends BasePresenter<ArticleListFragment_Contract.View> {

        public abstract void requestLunbo(String userId,String token);

        /**
         * requestLunbo needs only userId and token; the article list also takes a JSON payload and
         * returns one collection result.
         */
        public abstract void requestArticleListData(String json,String userId,String token);

    }
}
