package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ListeningBooksMainBean;

import java.util.List;

public interface ListeningBooksSerch_Contract {

    interface  View extends BaseView{
        /**
         * The keyword is echoed with the results, so a late reply for an older keyword can be
         * recognised.
         */
        void getDataSuccess(String keywork,List<ListeningBooksMainBean.ListZjRmtjBean> data);
        void getDataFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getData(String keywork);
    }
}
