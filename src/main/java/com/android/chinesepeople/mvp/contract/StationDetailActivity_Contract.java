/*
 * Contract for a station detail screen with three requests, each taking one JSON string: station
 * details, back listening items and a collect action. Details and back listening answer with typed
 * lists, or with the full OkGo Response on error. Collecting only signals success or failure and
 * carries no data.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.bean.RadioStationDetailBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface StationDetailActivity_Contract {
    interface View extends BaseView {
        void success(List<RadioStationDetailBean> result);
        void successBackListener(List<HotRecomBean> result);
        void collectSuccess();
        void collectError();
        void onError(Response<ResponseBean<List<RadioStationDetailBean>>> response);
        void onErrorBackListener(Response<ResponseBean<List<HotRecomBean>>> response);
    }
    abstract class  Presenter extends BasePresenter<View>{
        public abstract void requestData(String json);
        /**
         * Back listening results reuse HotRecomBean, the same item type as the radio module's hot
         * recommendations.
         */
        public abstract void requestBackListener(String json);
        /**
         * json is one string, and its result arrives through collectSuccess or collectError.
         */
        public abstract void postDataForCollect(String json);
    }
}
