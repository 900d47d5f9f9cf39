/*
 * Loads followed places and performs an operation on one of them. requestCarePlaceData (codes 18,
 * 7) decodes a list of ConcernPlaceResult. requestOperationConcernPlace (codes 18, 2) decodes a
 * String and hands the caller's item and position back with it. Each logs the whole body at info
 * level before checking recvType, then calls the view's success method on 0 and its failure method
 * with reason on 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ConcernPlaceResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CarePlace_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CareplacePresenter extends CarePlace_Contract.Presenter{

    @Override
    public void requestCarePlaceData(String content, String userId, String token) {
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 18, 7, content, userId, token,
                new JsonCallback<ResponseBean<List<ConcernPlaceResult>>>(){
                    @Override
                    public void onSuccess(Response<ResponseBean<List<ConcernPlaceResult>>> response) {
                        // Logged before the branch so that replies with other recvType values,
                        // which reach no view method, still show up.
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("requestCarePlaceDataSuccess:" + String.valueOf(response.body().extra));
                            mView.requestCarePlaceDataSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("requestCarePlaceDataFailed:" + response.body().reason);
                            mView.requestCarePlaceDataFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestOperationConcernPlace(String content, String userId, String token,
                                             final ConcernPlaceResult concernPlaceResult, final int position) {
        // concernPlaceResult and position are final so the callback can capture them; neither is
        // sent to the server, and both are only passed back with the reply.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 18, 2, content, userId, token,
                new JsonCallback<ResponseBean<String>>(){
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("requestOperationConcernPlaceSuccess:" + response.body().extra);
                            // Success passes the String extra plus the captured item and position,
                            // so the view can match the reply to the item it was sent for; the
                            // failure call gets only the reason.
                            mView.requestOperationConcernPlaceSuccess(response.body().extra, concernPlaceResult, position);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("requestOperationConcernPlaceFailed:" + response.body().reason);
                            mView.requestOperationConcernPlaceFailed(response.body().reason);
                        }
                    }
                });
    }
}
