/*
 * Pairs a View with a Presenter typed to it: a single request takes one JSON String and is
 * answered either with a HotRecomBean list or with the failed response.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface HotRecListActivity_Contract {
    interface  View extends BaseView{
        void success(List<HotRecomBean> body);
        /**
         * Unlike most contracts here, failure hands over the whole okgo Response wrapper rather
         * than a message String, so the view reads any error detail from it.
         */
        void onError(Response<ResponseBean<List<HotRecomBean>>> response);
    }
    abstract  class Presenter extends BasePresenter<View>{
        public abstract void requestDataHotRecom(String json);
    }
}
