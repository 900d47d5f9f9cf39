package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.PublishedArticleListResult;

import java.util.List;

public interface PublishedFragment_Contract {
    interface View extends BaseView{
        void getPublishedArticleListSuccess(List<PublishedArticleListResult>resultList);
        void getPublishedArticleListFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Loads one page of the user's published articles; page number and size travel inside
         * the extra JSON payload.
         */
        public abstract void requestPublishedArticleList(String extra,String userId,String token);
    }
}
