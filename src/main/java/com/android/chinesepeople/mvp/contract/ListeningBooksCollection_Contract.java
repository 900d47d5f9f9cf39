package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ListeningBooksCollectionBean;

import java.util.List;

public interface ListeningBooksCollection_Contract {

    interface  View extends BaseView{
        void getDataSuccess(List<ListeningBooksCollectionBean> data);
        void getDataFailed(String info);
        /**
         * Success returns the server's message and a deleteIdList String, so the view can drop the
         * removed entries locally.
         */
        void deleteCollectionSuccess(String msg, String deleteIdList);
        void deleteCollectionFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestData(String params);
        public abstract void deleteCollection(String params);
    }
}
