/*
 * Sends a single record id to the shared JSON POST endpoint and only logs the outcome; the view is
 * told nothing.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MyOrder_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class MyOrderPresenter extends MyOrder_Contract.Presenter{
    @Override
    public void requestRecord(String userId, String token, String recordId) {
        // recordId itself is passed as the payload string, with the integer pair 14 and 11.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 14, 11, recordId, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // recvType 0 and 1 each produce one log line without the server's reason;
                        // other values and failed requests are not logged by this callback.
                        if (response.body().recvType == 0){
                            LogUtils.i("Success:");
                        }else if (response.body().recvType == 1){
                            LogUtils.i("Failed:");
                        }
                    }
                });
    }
}
