/*
 * Handles a play history list that can be loaded and pruned. Loading answers with
 * RadioPlayedHistoryBean items through success, or with the typed OkGo Response through onError.
 * Deletion has its own callback pair, whose error Response wraps a String ResponseBean.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.RadioPlayedHistoryBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface RadioPlayedHistory_Contract {
    interface View extends BaseView {
        void success(List<RadioPlayedHistoryBean> result);
        void onError(Response<ResponseBean<List<RadioPlayedHistoryBean>>> response);
        /**
         * Delete success gets the server's ids string; requestDeleteData takes a single postData
         * string.
         */
        void successDeleteHistory(String ids);
        void onErrorDeleteHistory(Response<ResponseBean<String>> response);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestData(String postData);
        /**
         * Same one-string shape as requestData; the method chosen decides which callback pair
         * answers.
         */
        public abstract void requestDeleteData(String postData);
    }
}
