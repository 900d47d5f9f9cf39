/*
 * Declares the contract for a radio module screen that loads five separate data sets: hot
 * recommendations, banner ads, channel types, an area list and area items. Each presenter request
 * takes one postData string and answers on its own success and onError pair in the view.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.BroadAdBean;
import com.android.chinesepeople.bean.BroadChannelBean;
import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.bean.RadioAreaItemBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface RadioModuleActivity_Contract {
    interface View extends BaseView {
        void success(List<HotRecomBean> result);

        /**
         * Error callbacks hand over the whole OkGo Response, typed with the same ResponseBean list
         * as the matching success call, so the view can inspect the failed request itself.
         */
        void onError(Response<ResponseBean<List<HotRecomBean>>> response);

        void successBanner(List<BroadAdBean> list);

        void onErrorBanner(Response<ResponseBean<List<BroadAdBean>>> response);

        void successRatioType(List<BroadChannelBean> channelBeanList);

        void onErrorRatioType(Response<ResponseBean<List<BroadChannelBean>>> response);

        void successAreaList(List<RadioAreaItemBean> areaList);

        void onErrorAreaList(Response<ResponseBean<List<RadioAreaItemBean>>> response);

        /**
         * successAreaList and successAreaItem both take RadioAreaItemBean lists, so only the
         * method name tells apart which request answered.
         */
        void successAreaItem(List<RadioAreaItemBean> areaList);

        void onErrorAreaItem(Response<ResponseBean<List<RadioAreaItemBean>>> response);
    }

    abstract class Presenter extends BasePresenter<RadioModuleActivity_Contract.View> {
        public abstract void requestDataHotRecom(String postData);

        public abstract void requestBanner(String postData);

        public abstract void requestDataRadioType(String postData);

        public abstract void requestAreaList(String postData);

        public abstract void requestAreaItem(String postData);
    }
}
