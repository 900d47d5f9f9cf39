/*
 * Requests a list with the caller's JSON, user id and token, logs the whole response, then
 * forwards the outcome. recvType 0 gives the view the parsed MineCareListResult list through
 * getMineCareListSuccess. recvType 1 gives it the reason through getMineCareListFailed. Each
 * branch writes a log line first, and any other value is only logged.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.MineCareListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MineCare_Contact;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MineCarePresenter extends MineCare_Contact.Presenter {
    @Override
    public void requestMineCareList(String json, String userId, String token) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 18, 11, json, userId, token, new JsonCallback<ResponseBean<List<MineCareListResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<MineCareListResult>>> response) {
                LogUtils.i(response.body().toString());
                if (response.body().recvType == 0) {
                    // The log text calls toString on extra, so this runs before the view is told
                    // and requires extra to be non-null.
                    LogUtils.i("getMineCareListSuccess:"+response.body().extra.toString());
                    mView.getMineCareListSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.i("getMineCareListFailed:"+response.body().reason);
                    mView.getMineCareListFailed(response.body().reason);
                }
            }
        });
    }
}
