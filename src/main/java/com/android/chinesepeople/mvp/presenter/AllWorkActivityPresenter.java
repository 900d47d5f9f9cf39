/*
 * Loads work data for a text key through the shared general endpoint. txtKey is sent as the
 * payload with userId and token, and the WorkBean40 in extra goes to success when recvType is 0,
 * or reason to failed when it is 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.WorkBean40;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AllWorkActivity_Contract;
import com.lzy.okgo.model.Response;

public class AllWorkActivityPresenter extends AllWorkActivity_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, String txtKey) {
        // The payload comes first even though txtKey is the last parameter.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 12, 57, txtKey, userId, token,
                new JsonCallback<ResponseBean<WorkBean40>>() {
            @Override
            public void onSuccess(Response<ResponseBean<WorkBean40>> response) {
                if (response.body().recvType == 0) {
                    mView.success(response.body().extra);
                }else if (response.body().recvType == 1){
                    mView.failed(response.body().reason);
                }
            }
        });
    }
}
