package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ListeningBooksClassifyMoveBean;

import java.util.List;

public interface ListeningBooksClassifyMove_Contract {

    interface  View extends BaseView{
        void getDataSuccess(List<ListeningBooksClassifyMoveBean> data);
        void getDataFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The request takes only a params String; the user id and token come from the stored user.
         */
        public abstract void requestData(String params);
    }
}
