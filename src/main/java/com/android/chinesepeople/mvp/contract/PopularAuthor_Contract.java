/*
 * Declares a View with one success and failure pair for a PopularAuthorResult list and another for
 * attention, and an abstract Presenter typed on that View whose requests take a JSON body, userId
 * and token.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.PopularAuthorResult;

import java.util.List;

public interface PopularAuthor_Contract {

    interface View extends BaseView {

        void getPopularAuthorDataSuccess(List<PopularAuthorResult> popularAuthorResults);


        void getPopularAuthorDataFailed(String errorMsg);


        /**
         * Unlike attentionSuccess, this failure carries no position, only text.
         */
        void attentionFailed(String s);

        /**
         * position comes back as the same int list position requestAttention was given.
         */
        void attentionSuccess(String result, int position);
    }


    abstract class Presenter extends BasePresenter<View> {

        //获取人气作者精选
        public abstract void requestPopularAuthorData(String jsonStr, String userId, String token);

        //关注作者
        public abstract void requestAttention(String jsonStr, String userId, String token, int position);


    }
}
