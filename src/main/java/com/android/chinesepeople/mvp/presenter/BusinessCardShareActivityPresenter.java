package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.BusinessCardInfoResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.BusinessCardShareActivity_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class BusinessCardShareActivityPresenter extends BusinessCardShareActivity_Contract.Presenter{

    @Override
    public void requestBusinessCardInfo(String content, String userId, String token) {
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 15, 2, content, userId, token,
                new JsonCallback<ResponseBean<BusinessCardInfoResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<BusinessCardInfoResult>> response) {
                        // Logging the full body first leaves a trace even for recvType values that
                        // reach no view method.
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            // String.valueOf turns a null extra into the text null for the log;
                            // the unconverted object is what goes to the view.
                            LogUtils.i("getBusinessCardInfoSuccess:" + String.valueOf(response.body().extra));
                            mView.getBusinessCardInfoSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getBusinessCardInfoFailed:" + response.body().reason);
                            mView.getBusinessCardInfoFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void saveBusinessCardInfo(String content, String userId, String token) {
        // Same first code, 15, as requestBusinessCardInfo; only the second code, 3 instead of 2,
        // and the decoded String type set this call apart.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 15, 3, content, userId, token,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            // The log prints reason, yet the view gets extra, the String payload,
                            // so the two can differ.
                            LogUtils.i("saveBusinessCardInfoSuccess:" + response.body().reason);
                            mView.saveBusinessCardInfoSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("saveBusinessCardInfoFailed:" + response.body().reason);
                            mView.saveBusinessCardInfoFailed(response.body().reason);
                        }
                    }
                });
    }
}
