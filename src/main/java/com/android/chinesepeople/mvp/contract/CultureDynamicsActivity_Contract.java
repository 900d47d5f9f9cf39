package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CultureResultBean;

import java.util.List;

/**
 * 文化动态
 */
public interface CultureDynamicsActivity_Contract {
    interface View extends BaseView{
        /**
         * errorData passes no message, unlike GoodShopActivity_Contract.
         */
        void Success(List<CultureResultBean> beans);
        void errorData();
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Paging travels inside params; userId and token are taken but not sent.
         */
        public abstract void requestData(String userId, String token, String params);
    }
}
