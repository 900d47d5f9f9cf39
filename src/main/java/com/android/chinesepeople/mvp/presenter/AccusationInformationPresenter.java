/*
 * Loads a list of records for the bound view through the shared general endpoint and treats an
 * empty result as an error. recvType 0 with at least one item calls requestSuccess. recvType 0
 * with a null or empty list calls requestError with a fixed message, and recvType 1 passes the
 * server's reason to requestError.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.AccusationList;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AccusationInformation_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class AccusationInformationPresenter extends AccusationInformation_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, String id) {
        // The method takes userId, token, id, but the request sends id first as the payload, then
        // userId and token.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 12, 48, id, userId, token, new JsonCallback<ResponseBean<List<AccusationList>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<AccusationList>>> response) {
                if (response.body().recvType == 0) {
                    // The null check runs first so that an absent list never reaches size().
                    if (response.body().extra != null && response.body().extra.size() > 0) {
                        mView.requestSuccess(response.body().extra);
                    } else {
                        mView.requestError("暂无检举信息");
                    }
                } else if (response.body().recvType == 1) {
                    mView.requestError(response.body().reason);
                }
            }
        });
    }
}
