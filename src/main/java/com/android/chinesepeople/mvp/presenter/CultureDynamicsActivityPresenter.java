/*
 * Loads a list of CultureResultBean through the general endpoint and hands it to mView. A recvType
 * 1 reply and a failed request both lead to the same errorData call.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CultureResultBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CultureDynamicsActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CultureDynamicsActivityPresenter extends CultureDynamicsActivity_Contract.Presenter {


    @Override
    public void requestData(String userId,String token,String params) {
        // userId and token are not sent: empty strings go in their place, so only params and the
        // numbers 19 and 1 shape this request.
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                19,1, params, "", "",new JsonCallback<ResponseBean<List<CultureResultBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<CultureResultBean>>> response) {
                        if (response.body().recvType == 0){
                            mView.Success(response.body().extra);
                        }else if (response.body().recvType == 1){
                            mView.errorData();
                        }
                    }

                    // A failed request shows the same error state as a recvType 1 reply, and no
                    // message is passed.
                    @Override
                    public void onError(Response<ResponseBean<List<CultureResultBean>>> response) {
                        super.onError(response);
                        mView.errorData();
                    }
                });
    }
}
