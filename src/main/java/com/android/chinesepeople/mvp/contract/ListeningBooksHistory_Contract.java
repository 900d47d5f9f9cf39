/*
 * Links a View to its Presenter for loading play history and deleting entries, each through one
 * params String. The load delivers a ListeningBooksHistoryBean list, and each request has its own
 * success and failure callbacks, with failures reported as info Strings.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ListeningBooksHistoryBean;

import java.util.List;

public interface ListeningBooksHistory_Contract {

    interface  View extends BaseView{
        void getDataSuccess(List<ListeningBooksHistoryBean> data);
        void getDataFailed(String info);
        /**
         * Same shape as the collection contract: the message comes back with a deleteIdList
         * String.
         */
        void getDeleteDataSuccess(String msg, String deleteIdList);
        void getDeleteDataFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestData(String params);
        public abstract void requestDeleteData(String params);
    }
}
