/*
 * Posts two requests through OkUtil: sendMessage asks for a code for the given mobile and
 * doCancellate submits the cancellation content. Each maps recvType 0 to a success view method and
 * 1 to a failure one, and always hands over reason rather than extra. sendMessage uses the same
 * pair of codes, 1 and 2, as the verification request in BundNewMobilePhoneNumPresenter.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CancellateSendMessage_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

/**
 * Both methods take userId, token and a payload (mobile or content) and reorder them to payload,
 * userId, token for postJsonRequest.
 */
public class CancellateSendMessagePresenter extends CancellateSendMessage_Contract.Presenter{

    @Override
    public void sendMessage(String userId, String token, String mobile) {
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 1, 2, mobile, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("getCodeSuccess:" + response.body().reason.toString());
                            // The view receives reason text on success; the Object extra is never
                            // read.
                            mView.getCodeSuccess(response.body().reason);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getCodeFailed:" + response.body().reason);
                            mView.getCodeFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void doCancellate(String userId, String token, String content) {
        // Second code 12 sets this apart from the number-change request in
        // BundNewMobilePhoneNumPresenter, which shares first code 16 but uses second code 3.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 16, 12, content, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // Logging the whole body first records replies whose recvType is neither 0
                        // nor 1, which reach no view method.
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("doCancellateSuccess:" + response.body().reason);
                            mView.cancellateSuccess(response.body().reason);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("doCancellateFailed:" + response.body().reason);
                            mView.cancellateFailed(response.body().reason);
                        }
                    }
                });
    }
}
