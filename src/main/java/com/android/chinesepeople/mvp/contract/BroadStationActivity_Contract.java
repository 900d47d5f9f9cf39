/*
 * Loads radio channels and banner ads for a station screen: each presenter request takes a content
 * String, and success returns the unwrapped list while failure hands the view the whole okgo
 * Response.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.BroadAdBean;
import com.android.chinesepeople.bean.RadioChannelItemBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface BroadStationActivity_Contract {

    interface View extends BaseView {


        void success(List<RadioChannelItemBean> datas);

        /**
         * Error callbacks get the full Response wrapping a ResponseBean, so the view can inspect
         * more than a message string.
         */
        void onError(Response<ResponseBean<List<RadioChannelItemBean>>> response);

        void onErrorBanner(Response<ResponseBean<List<BroadAdBean>>> response);

        void successBanner(List<BroadAdBean> result);
    }

    abstract class Presenter extends BasePresenter<BroadStationActivity_Contract.View> {

        public abstract void requestData(String content);

        public abstract void requestBanner(String content);

    }
}
