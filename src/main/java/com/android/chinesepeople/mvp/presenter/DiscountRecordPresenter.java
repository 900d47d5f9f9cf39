/*
 * Fetches a list of discount records for a user through the general endpoint and passes it to
 * mView. On a recvType 1 reply it logs the reason and passes the reason to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.DiscountRecordResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.DiscountRecord_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class DiscountRecordPresenter extends DiscountRecord_Contract.Presenter {
    @Override
    public void requestDiscountRecordList(String json, String userId, String token) {
        // The caller's JSON string is sent unchanged with 23 and 4; recvType values other than 0
        // and 1 reach neither view method.
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                23,4, json, userId, token,
                new JsonCallback<ResponseBean<List<DiscountRecordResult>>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<List<DiscountRecordResult>>> response) {
                        if (response.body().recvType == 0) {
                            mView.getDiscountRecordListSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            // Logs the reason at error level before the view receives the same
                            // text.
                            LogUtils.e("getDiscountRecordListFailed:" + response.body().reason);
                            mView.getDiscountRecordListFailed(response.body().reason);
                        }
                    }
                });
    }
}
