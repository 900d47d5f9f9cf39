/*
 * Pairs a View and a Presenter for one screen: the abstract Presenter is typed to this View
 * through BasePresenter and has four request methods, each given the user id and token. The View
 * receives results through success and failure callbacks. The Lunbo failure carries no message,
 * while the other two failures carry a String.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ArticleMainMenuBean;
import com.android.chinesepeople.bean.LunboItem;

import java.util.List;

public interface TodayRecommendFragment_Contract {
    interface View extends BaseView {
        void getLunboSuccess(List<LunboItem> lunboItems);
        void getLunboError();
        void getRecommendColumnSuccess(List<ArticleMainMenuBean> data);
        void getRecommendColumnFailed(String msg);
        void getSupermarketLinkSuccess(String data);
        void getSupermarketLinkFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestLunbo(String userId, String token);
        public abstract void requestRecord(String userId, String token, String tidings_classify_Id);
        /**
         * Unlike the other requests, extra comes before userId and token, so callers must keep
         * this argument order.
         */
        public abstract void requestRecommendColumn(String extra, String userId, String token);
        public abstract void requestSupermarketLink(String userId, String token);
    }
}
