package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CultureResultBean;

import java.util.List;

/**
 * 商品列表
 */
public interface GoodShopActivity_Contract {
    interface View extends BaseView {
        void Success(List<CultureResultBean> beans);
        /**
         * errorDate carries a message, unlike errorData in CultureDynamicsActivity_Contract.
         */
        void errorDate(String content);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * page and rows are Strings, with no user id or token.
         */
        public abstract void requestData(String page, String type, String rows);
    }
}
