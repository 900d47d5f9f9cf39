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
         * Paging travels inside params, which is sent with the user id and token.
         */
        public abstract void requestData(String userId, String token, String params);
    }
}
