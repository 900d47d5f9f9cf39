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
         * Loads one page of the user's published articles; page number and size are passed as
         * strings, such as "1" and "10".
         */
        public abstract void requestPublishedArticleList(String userId,String pageNum,String pageSize);
    }
}
