/*
 * Drives a search screen with three independent requests: hot searches, the search itself and the
 * search history. Each presenter call takes postData, user id and token. Its result reaches the
 * view through a dedicated success method with a typed list, or a Field method with a message.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.bean.HotSearchResult;
import com.android.chinesepeople.bean.SearchHistoryResult;

import java.util.List;

public interface Search_Contract {
    interface View extends BaseView{
        void getHotSearchListSuccess(List<HotSearchResult>resultList);
        void getHotSearchListField(String msg);

        void searchSuccess(List<ArticleListResult>resultList);
        void searchField(String msg);

        void getSearchHistorySuccess(List<SearchHistoryResult>resultList);
        void getSearchHistoryField(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestHotSearchList(String postData,String userId,String token);

        /**
         * Search sends its keywords in postData, unlike the hot list and history requests.
         */
        public abstract void requestSearch(String postData,String userId,String token);

        /**
         * History entries come back as SearchHistoryResult, while search hits arrive as
         * ArticleListResult, so the two lists are not interchangeable.
         */
        public abstract void requestSearchHistory(String postData,String userId,String token);
    }
}
