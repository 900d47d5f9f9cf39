package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ListeningBooksMainBean;

import java.util.List;

public interface ListeningBooksMain_Contract {

    interface  View extends BaseView{
        void getDataSuccess(List<ListeningBooksMainBean> data);
        void getDataFailed(String info);
        void getLikeDataSuccess(List<ListeningBooksMainBean.ListZjCnxhBean> likeData);
        void getLikeDataFailed(String info);
        /**
         * The quit callbacks carry no data, and quitActivity takes no arguments.
         */
        void qiutActivitySuccess();
        void qiutActivityFailed();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestData(String params);
        /**
         * upDataLike takes the same kind of params String as requestData. It answers through the
         * like callbacks with ListZjCnxhBean items.
         */
        public abstract void upDataLike(String params);
        public abstract void quitActivity();
    }
}
