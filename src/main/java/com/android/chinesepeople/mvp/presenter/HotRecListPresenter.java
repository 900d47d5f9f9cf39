/*
 * Requests the hot-recommendation list and hands either the reply or the error to the activity's
 * view. The user id and token are read from the SingleInstance store with the presenter's context
 * on each call, not passed in.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.HotRecListActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class HotRecListPresenter extends HotRecListActivity_Contract.Presenter {
    @Override
    public void requestDataHotRecom(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9,
                11, json,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext), new JsonCallback<ResponseBean<List<HotRecomBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<HotRecomBean>>> response) {
                        // extra is passed on without checking recvType or null, so a failure reply
                        // also reaches success with whatever extra holds.
                        mView.success(response.body().extra);

                    }

                    @Override
                    public void onError(Response<ResponseBean<List<HotRecomBean>>> response) {
                        // After the default error handling runs, the raw OkGo Response goes to the
                        // view unchanged.
                        super.onError(response);
                        mView.onError(response);

                    }
                });


    }
}
