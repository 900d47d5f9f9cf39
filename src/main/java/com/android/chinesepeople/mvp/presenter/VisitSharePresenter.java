/*
 * Presenter that fetches the user's QR share data: it posts an empty payload with the user id and
 * token to the GeneralServlet endpoint and, on recvType 0, logs the result and passes it to the
 * view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.MyQRScanCodeResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.VisitShare_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class VisitSharePresenter extends VisitShare_Contract.Presenter {
    @Override
    public void requestQRScanCodeData(String userId, String token) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 17, 1,
                "", userId, token, new JsonCallback<ResponseBean<MyQRScanCodeResult>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<MyQRScanCodeResult>> response) {
                        // Only recvType 0 is handled, so any other reply reaches neither the log
                        // nor the view.
                        if (response.body().recvType == 0){
                            // String.valueOf writes "null" rather than throwing when extra is
                            // missing.
                            LogUtils.i(String.valueOf(response.body().extra));
                            mView.getQRScanCodeDataSuccess(response.body().extra);
                        }
                    }
                });
    }
}
