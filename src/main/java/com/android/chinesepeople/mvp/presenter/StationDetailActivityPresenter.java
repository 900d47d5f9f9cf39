/*
 * Drives the station detail screen with three requests that share one endpoint and the routing
 * number 9, each with its own second number. Detail uses 12 and recommendations use 11. Both are
 * parsed by JsonCallback into typed lists and forwarded on success or error. Collect uses 3 and
 * goes through a StringCallback, so its outcome is read from the raw JSON by hand. All three
 * resolve the user id and token from mContext through SingleInstance.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.bean.RadioStationDetailBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.StationDetailActivity_Contract;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电台详情
 *
 */
public class StationDetailActivityPresenter extends StationDetailActivity_Contract.Presenter {
    /**
     * Loads station detail for the given JSON payload. Every callback in this class checks mView
     * first, so a response that arrives with no view attached is dropped instead of dereferencing
     * null.
     */
    @Override
    public void requestData(String json) {
        // The second routing number 12 selects station detail; the parsed RadioStationDetailBean
        // list in extra is forwarded without a recvType check.
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 9, 12, json, SingleInstance.getInstance().getUserId(mContext), SingleInstance.getInstance().getToken(mContext), new JsonCallback<ResponseBean<List<RadioStationDetailBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<RadioStationDetailBean>>> response) {
                if(mView !=null) {
                    mView.success(response.body().extra);
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<RadioStationDetailBean>>> response) {
                super.onError(response);
                if(mView !=null) {
                    mView.onError(response);
                }
            }
        });
    }

    @Override
    public void postDataForCollect(String json) {

        // postStringRequest with a StringCallback returns the body as plain text, which is why
        // recvType is parsed manually below rather than through ResponseBean.
        OkUtil.postStringRequest("https://api.vendor.example/cpmsi/GeneralServlet", 9, 3,json,SingleInstance.getInstance().getUserId(mContext),SingleInstance.getInstance().getToken(mContext), new StringCallback(){


            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // optInt returns 0 when the key is missing or not numeric. A body of {}
                    // therefore counts as a successful collect.
                    int recvType = jsonObject.optInt("recvType");
                    // Only 0 and 1 are handled. A recvType of 2, for example, calls neither
                    // collectSuccess nor collectError, and the view is left unchanged.
                    if (recvType == 0){

                        if(mView !=null) {
                            mView.collectSuccess();
                        }
                    }else if (recvType == 1){
                        if(mView !=null) {
                            mView.collectError();
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is printed and reported to the view as a
                    // failed collect.
                    e.printStackTrace();
                    if(mView !=null) {
                        mView.collectError();
                    }
                }

            }


        });
    }

    /**
     * Loads the recommendation list for the given JSON payload, with the same null-view guard as
     * above.
     */
    @Override
    public void requestBackListener(String json) {
        // The second routing number 11 loads the HotRecomBean list. It mirrors requestData apart
        // from the route, item type and view callbacks.
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 9, 11, json, SingleInstance.getInstance().getUserId(mContext), SingleInstance.getInstance().getToken(mContext), new JsonCallback<ResponseBean<List<HotRecomBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<HotRecomBean>>> response) {
                if(mView !=null) {
                    mView.successBackListener(response.body().extra);
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<HotRecomBean>>> response) {
                super.onError(response);
                if(mView !=null) {
                    mView.onErrorBackListener(response);
                }
            }
        });
    }

}
