/*
 * Requests the points detail list for a caller-built JSON query and passes either the list or the
 * server's reason to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.IntegralDetailsListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.PointDetail_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PointsDetailPresenter extends PointDetail_Contract.Presenter {
    @Override
    public void requestIntegralDetailsList(String jsonStr, String userId, String token) {
        // Uses the integer pair 5 and 1 and sends jsonStr unchanged. recvType 0 delivers the list
        // and 1 delivers the reason; other values and failed requests reach neither view callback.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 5, 1, jsonStr, userId, token,
                new JsonCallback<ResponseBean<List<IntegralDetailsListResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<IntegralDetailsListResult>>> response) {
                if (response.body().recvType == 0){
                    // String.valueOf writes "null" for a missing list and otherwise uses the
                    // list's toString, so this log line cannot throw on a null extra.
                    LogUtils.e("getIntegralDetailsListSuccess:" + String.valueOf(response.body().extra));
                    mView.getIntegralDetailsListSuccess(response.body().extra);
                }else if (response.body().recvType == 1){
                    LogUtils.e("getIntegralDetailsListFailed:" + response.body().reason);
                    mView.getIntegralDetailsListFailed(response.body().reason);
                }
            }
        });
    }
}
