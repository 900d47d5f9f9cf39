/*
 * Declares one request taking a params String. Success delivers a message with a list of
 * ListeningBooksMainBean.ListZjRmtjBean items, and failure an info String. The search contract
 * returns the same shape.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ListeningBooksMainBean;

import java.util.List;

public interface ListeningBooksMainMove_Contract {

    interface  View extends BaseView{
        /**
         * msg carries the server's reason alongside the results.
         */
        void getDataSuccess(String msg,List<ListeningBooksMainBean.ListZjRmtjBean> data);
        void getDataFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getData(String params);
    }
}
