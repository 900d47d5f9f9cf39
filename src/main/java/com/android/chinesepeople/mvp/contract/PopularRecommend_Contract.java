/*
 * Declares a View that receives an ArticleListResult list or error text, and an abstract Presenter
 * typed on that View.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ArticleListResult;

import java.util.List;

public interface PopularRecommend_Contract {

    interface View extends BaseView {

        void getPopularRecommendDataSuccess(List<ArticleListResult> articleListResults);


        void getPopularRecommendDatafailed(String errorMsg);

    }


    /**
     * The qualified name PopularRecommend_Contract.View resolves to the same nested View used
     * elsewhere in this file.
     */
    abstract class Presenter extends BasePresenter<PopularRecommend_Contract.View> {


        //获取晚报首页最新数据
        public abstract void requestPopularRecommendData(String jsonStr, String userId, String token);

    }
}
