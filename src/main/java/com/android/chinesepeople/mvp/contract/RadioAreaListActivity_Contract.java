/*
 * Ties an area list screen to its presenter: requestData sends one extra string. The view gets
 * RadioAreaItemBean items on success, or the whole OkGo Response wrapping the typed ResponseBean
 * on failure.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.RadioAreaItemBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface RadioAreaListActivity_Contract {
    interface  View extends BaseView{
        void success(List<RadioAreaItemBean> result);
        void onError(Response<ResponseBean<List<RadioAreaItemBean>>> response);
    }
    abstract class  Presenter extends BasePresenter<View>{
        public abstract void requestData(String extra);
    }
}
