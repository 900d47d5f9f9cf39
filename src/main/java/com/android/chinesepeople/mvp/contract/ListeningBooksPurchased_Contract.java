package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ListeningBooksPurchasedBean;

import java.util.List;

public interface ListeningBooksPurchased_Contract {

    interface  View extends BaseView{
        void getListDataSuccess(List<ListeningBooksPurchasedBean> data);
        void getListDataFailed(String info);
        /**
         * Delete success returns the message and a deleteIdList String, as in the history and
         * collection contracts.
         */
        void getDeleteDataSuccess(String msg, String deleteIdList);
        void getDeleteDataFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * getListData takes a JSON String and getDeleteData a single id String.
         */
        public abstract void getListData(String json);
        public abstract void getDeleteData(String id);
    }
}
