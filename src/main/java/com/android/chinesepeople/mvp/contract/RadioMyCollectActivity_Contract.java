/*
 * Covers a favourites screen that both loads and deletes collected radio items. Loading returns
 * BroadCollectionBean items through success. Deletion answers through successDeleteCollect or
 * onErrorDeleteCollect, whose Response wraps a String ResponseBean rather than a list.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.BroadCollectionBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface RadioMyCollectActivity_Contract {
    interface View extends BaseView {
        void success(List<BroadCollectionBean> result);
        void onError(Response<ResponseBean<List<BroadCollectionBean>>> response);
        /**
         * The success callback gets the server's ids string; requestDeleteData takes a single
         * postData string.
         */
        void successDeleteCollect(String ids);
        void onErrorDeleteCollect(Response<ResponseBean<String>> response);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestData(String postData);
        /**
         * Shares its single-string signature with requestData, so the method called, not the
         * argument type, decides which callback pair answers.
         */
        public abstract void requestDeleteData(String postData);
    }
}
