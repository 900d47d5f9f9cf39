/*
 * Pairs a View with a Presenter for two requests, each taking one params String. getData fills a
 * ListeningBooksClassifySelectBean list. getSecondData fills a list of
 * ListeningBooksMainBean.ListZjRmtjBean items, the same item type used by the main-move and search
 * contracts. Both failures report an info String.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ListeningBooksClassifySelectBean;
import com.android.chinesepeople.bean.ListeningBooksMainBean;

import java.util.List;

public interface ListeningBooksClassifySelect_Contract {

    interface  View extends BaseView{
        /**
         * msg carries the server's reason alongside the data.
         */
        void getDataSuccess(String msg,List<ListeningBooksClassifySelectBean> data);
        void getDataFailed(String info);
        void getSecondDataSuccess(String msg,List<ListeningBooksMainBean.ListZjRmtjBean> data);
        void getSecondDataFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getData(String params);
        public abstract void getSecondData(String params);
    }
}
