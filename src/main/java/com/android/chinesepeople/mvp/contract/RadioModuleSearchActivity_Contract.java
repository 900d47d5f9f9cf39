/*
 * Search contract for the radio module: requestData sends a single postData string. Results come
 * back as HotRecomBean items through success, or as the full typed OkGo Response through onError.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface RadioModuleSearchActivity_Contract {
    interface View extends BaseView {
        void success(List<HotRecomBean> result);

        void onError(Response<ResponseBean<List<HotRecomBean>>> response);

    }

    abstract class Presenter extends BasePresenter<RadioModuleSearchActivity_Contract.View> {
        public abstract void requestData(String postData);
    }
}
