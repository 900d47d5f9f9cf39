/*
 * Contract for a station classification screen: requestDataRadioType sends one JSON string. The
 * view receives BroadChannelBean items through successRatioType, or the whole typed OkGo Response
 * through onErrorRatioType. These signatures match the channel type pair in
 * RadioModuleActivity_Contract.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.BroadChannelBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface StationClassifyActivity_Contract {
    interface View extends BaseView {
        void successRatioType(List<BroadChannelBean> channelBeanList);

        void onErrorRatioType(Response<ResponseBean<List<BroadChannelBean>>> response);
    }

    abstract class Presenter extends BasePresenter<StationClassifyActivity_Contract.View> {
        public abstract void requestDataRadioType(String json);
    }
}
