/*
 * Issues the radio module screen's five server requests: hot recommendations, channel types, area
 * items, area list and banner ads. Each method posts the caller's JSON string to one shared
 * servlet with its own numeric pair, plus the user id and token read from SingleInstance through
 * mContext. It then hands the parsed extra list, or the failed response, to a matching mView
 * callback. The methods share no state and can be called in any order, and results come back
 * through the view callbacks rather than as return values.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.BroadAdBean;
import com.android.chinesepeople.bean.BroadChannelBean;
import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.bean.RadioAreaItemBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.RadioModuleActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RadioModuleActivityPresenter extends RadioModuleActivity_Contract.Presenter {

    @Override
    public void requestDataHotRecom(String postData) {
        // The user id and token are fetched from SingleInstance on every call instead of being
        // kept in the presenter, so each request uses whatever SingleInstance returns at that
        // moment.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9, 11, postData,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),
                new JsonCallback<ResponseBean<List<HotRecomBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<HotRecomBean>>> response) {
                        // The body's extra list goes to the view as is, and recvType is not read,
                        // so any reply that parses reaches success. This request uses the view's
                        // plain success name, while the others add a suffix.
                        mView.success(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<HotRecomBean>>> response) {
                        // super.onError runs before the view is told, so JsonCallback's own error
                        // handling comes first.
                        super.onError(response);
                        mView.onError(response);
                    }
                });
    }

    @Override
    public void requestDataRadioType(String postData) {
        // Channel types use the pair 9, 1 and parse into BroadChannelBean items, and their results
        // go to the RatioType-named callbacks.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9, 1, postData,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),
                new JsonCallback<ResponseBean<List<BroadChannelBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<BroadChannelBean>>> response) {
                        mView.successRatioType(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<BroadChannelBean>>> response) {
                        super.onError(response);
                        mView.onErrorRatioType(response);
                    }
                });
    }

    @Override
    public void requestAreaItem(String postData) {
        // Area items and the area list both parse into RadioAreaItemBean, so in this code the two
        // requests differ only in the second number (8 here, 9 in requestAreaList) and in the view
        // callbacks they reach.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9, 8, postData,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),
                new JsonCallback<ResponseBean<List<RadioAreaItemBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<RadioAreaItemBean>>> response) {
                        mView.successAreaItem(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<RadioAreaItemBean>>> response) {
                        super.onError(response);
                        mView.onErrorAreaItem(response);
                    }
                });
    }

    @Override
    public void requestAreaList(String postData) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9, 9, postData,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),
                new JsonCallback<ResponseBean<List<RadioAreaItemBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<RadioAreaItemBean>>> response) {
                        mView.successAreaList(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<RadioAreaItemBean>>> response) {
                        super.onError(response);
                        mView.onErrorAreaList(response);
                    }
                });
    }

    @Override
    public void requestBanner(String postData) {
        // The banner is the only request in this class whose first number is 3 rather than 9, and
        // its reply parses into BroadAdBean items.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 3, 2, postData,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),
                new JsonCallback<ResponseBean<List<BroadAdBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<BroadAdBean>>> response) {
                        mView.successBanner(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<BroadAdBean>>> response) {
                        super.onError(response);
                        mView.onErrorBanner(response);
                    }
                });
    }
}
