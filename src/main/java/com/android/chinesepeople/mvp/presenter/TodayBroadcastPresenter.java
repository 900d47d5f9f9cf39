/*
 * Presenter for a broadcast screen. Each method posts one JSON request through OkUtil to the
 * shared GeneralServlet endpoint, passing two integer codes, a payload string, the user id and the
 * token, and handles the reply in an anonymous JsonCallback. The callbacks read recvType from the
 * response body, where 0 marks success and 1 failure, and pass results to the view held in mView.
 * The three calls are independent and share no state except that view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.bean.SimpleTodayBroadBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.TodayBroadcast_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class TodayBroadcastPresenter extends TodayBroadcast_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, int pageNum) {
        // pageNum goes out as decimal text, so page 3 is sent as "3".
        OkUtil.postJsonRequest(
                "https://server.example/cpmsi/GeneralServlet", 13, 1, String.valueOf(pageNum),
                userId, token, new JsonCallback<ResponseBean<SimpleTodayBroadBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<SimpleTodayBroadBean>> response) {
                        // Only recvType 0 reaches the view here, so a failure reply, or any other
                        // value, produces no view callback at all.
                        if (response.body().recvType == 0) {
                            mView.Success(response.body().extra);
                        }
                    }
                });
    }

    @Override
    public void requestLunbo(String userId, String token) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet",
                3, 2, "", userId, token, new JsonCallback<ResponseBean<List<LunboItem>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<LunboItem>>> response) {
                        // The carousel request is the same shape with an empty payload, and
                        // recvType 1 is reported through getLunboError with no reason text.
                        if (response.body().recvType == 0) {
                            mView.getLunboSuccess(response.body().extra != null ? response.body().extra : null);
                        } else if (response.body().recvType == 1) {
                            mView.getLunboError();
                        }
                    }
                });
    }

    @Override
    public void requestRecord(String userId, String token, String tidings_classify_Id) {
        // The classification id is the payload, and the reply is only logged, so neither outcome
        // reaches the view.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 14, 11, tidings_classify_Id, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    LogUtils.i("Success:");

                } else if (response.body().recvType == 1) {
                    LogUtils.i("Failed:");

                }
            }
        });
    }
}
