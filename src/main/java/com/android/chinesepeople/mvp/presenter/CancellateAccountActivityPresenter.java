/*
 * Fetches a text from the server and hands it to the view. recvType 0 passes the String in extra
 * to getSuccess, and 1 passes reason to getFailed. Any other value calls neither.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CancellateAccountActivity_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class CancellateAccountActivityPresenter extends CancellateAccountActivity_Contract.Presenter{

    @Override
    public void requestAgreement(String userId, String token, String content) {
        // Callers pass user id, token and then content, but the helper takes content first, so the
        // arguments are reordered here; swapping them would send the token as the payload.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 14, 10, content, userId, token,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("getUserProtocolSuccess:" + response.body().extra);
                            mView.getSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getUserProtocolFailed:" + response.body().reason);
                            mView.getFailed(response.body().reason);
                        }
                    }
                });
    }
}
