/*
 * Requests the radio area list from the shared endpoint with codes 9 and 9 and forwards the result
 * to the view. The user id and token are read from the singleton through mContext on each call
 * rather than stored.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.RadioAreaItemBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.RadioAreaListActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RadioAreaListActivityPresenter extends RadioAreaListActivity_Contract.Presenter {
    @Override
    public void requestData(String extra) {
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet",9,9,extra, SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),new JsonCallback<ResponseBean<List<RadioAreaItemBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<RadioAreaItemBean>>> response) {
                        // extra is passed on without checking recvType, so the view receives
                        // whatever extra holds, even for a refused request.
                        mView.success(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<RadioAreaItemBean>>> response) {
                        super.onError(response);
                        // The whole OkGo response, not just a message, is handed to the view after
                        // the base handling.
                        mView.onError(response);
                    }
                });
    }
}
