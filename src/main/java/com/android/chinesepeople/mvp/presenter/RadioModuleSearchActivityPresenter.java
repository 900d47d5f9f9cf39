/*
 * Sends the radio search request: requestData posts the caller's JSON to the shared servlet with
 * the pair 9, 10 and the stored user id and token, then passes the parsed HotRecomBean list to
 * mView.success or the failed response to mView.onError.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.RadioModuleSearchActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RadioModuleSearchActivityPresenter extends RadioModuleSearchActivity_Contract.Presenter {
    @Override
    public void requestData(String postData) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9, 10, postData,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),
                new JsonCallback<ResponseBean<List<HotRecomBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<HotRecomBean>>> response) {
                        // Search results parse into the same HotRecomBean type as the radio
                        // module's hot recommendation request, and recvType is not read, so any
                        // parsed reply goes to success.
                        mView.success(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<HotRecomBean>>> response) {
                        super.onError(response);
                        mView.onError(response);
                    }
                });
    }
}
