/*
 * Fetches two lists for one screen through the shared JSON POST helper: requestData loads channel
 * items and requestBanner loads ad banners. Each call reads the user id and token from the
 * SingleInstance.getInstance() object using mContext, so the inherited context must already be set
 * before either call. Each request reports to mView through its own success and error methods. The
 * two requests can therefore run in any order and report independently.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.BroadAdBean;
import com.android.chinesepeople.bean.RadioChannelItemBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.BroadStationActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class BroadStationActivityPresenter extends BroadStationActivity_Contract.Presenter {

    @Override
    public void requestData(String content) {
        // Neither callback here checks recvType; whatever the body's extra holds, including null,
        // is handed straight to the view.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 9, 2, content, SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext), new JsonCallback<ResponseBean<List<RadioChannelItemBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<RadioChannelItemBean>>> response) {
                        mView.success(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<RadioChannelItemBean>>> response) {
                        // The base callback's own error handling runs first, and only then is the
                        // view told.
                        super.onError(response);
                        mView.onError(response);
                    }
                });
    }

    @Override
    public void requestBanner(String content) {
        // Same request shape as requestData but with a different first code, so only the decoded
        // type and the view methods differ.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 3, 2, content, SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext), new JsonCallback<ResponseBean<List<BroadAdBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<BroadAdBean>>> response) {
                        mView.successBanner(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<BroadAdBean>>> response) {
                        super.onError(response);
                        // Banner failures go to onErrorBanner, kept apart from the channel-list
                        // error path.
                        mView.onErrorBanner(response);
                    }
                });
    }
}
