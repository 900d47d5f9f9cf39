/*
 * Fetches the broadcast channel categories. requestDataRadioType sends the caller's JSON through
 * OkUtil to the shared endpoint with routing numbers 9 and 1, adding the user id and token that
 * SingleInstance resolves from mContext. The JsonCallback parses the reply into a ResponseBean
 * whose extra holds a BroadChannelBean list. That list goes to successRatioType, and failures go
 * to onErrorRatioType.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.BroadChannelBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.StationClassifyActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 分类接口
 *
 */
public class StationClassifyActivityPresenter extends StationClassifyActivity_Contract.Presenter {
    /**
     * Loads the channel classification list for the given JSON payload. The user id and token are
     * looked up through SingleInstance with mContext.
     */
    @Override
    public void requestDataRadioType(String json) {
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 9, 1, json,SingleInstance.getInstance().getUserId(mContext),SingleInstance.getInstance().getToken(mContext), new JsonCallback<ResponseBean<List<BroadChannelBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<BroadChannelBean>>> response) {
                // recvType is not checked, so whatever extra holds, including null, is passed
                // straight to the view.
                mView.successRatioType(response.body().extra);
            }

            @Override
            public void onError(Response<ResponseBean<List<BroadChannelBean>>> response) {
                super.onError(response);
                // The whole response is handed over so the view can read the status code, body or
                // exception itself.
                mView.onErrorRatioType(response);
            }
        });
    }
}
