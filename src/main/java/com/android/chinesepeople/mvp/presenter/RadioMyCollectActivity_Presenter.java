/*
 * Loads and deletes the user's radio collection. requestData posts the query with the pair 9, 4
 * and hands the BroadCollectionBean list to mView.success, while requestDeleteData posts with 9, 3
 * and hands the reply's extra string to successDeleteCollect. Both read the user id and token from
 * SingleInstance on each call, and both send failures to their own view error callback after
 * super.onError. Nothing here reloads the list after a delete.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.BroadCollectionBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.RadioMyCollectActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RadioMyCollectActivity_Presenter extends RadioMyCollectActivity_Contract.Presenter {
    @Override
    public void requestData(String postData) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9, 4, postData,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),
                new JsonCallback<ResponseBean<List<BroadCollectionBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<BroadCollectionBean>>> response) {
                mView.success(response.body().extra);
            }

            @Override
            public void onError(Response<ResponseBean<List<BroadCollectionBean>>> response) {
                super.onError(response);
                // The view receives the whole response, not just a message text.
                mView.onError(response);
            }
        });
    }

    @Override
    public void requestDeleteData(String postData) {
        // A delete reply carries a plain String in extra rather than a list, and it is passed to
        // the view unchanged.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9, 3, postData,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        mView.successDeleteCollect(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<String>> response) {
                        super.onError(response);
                        mView.onErrorDeleteCollect(response);
                    }
                });
    }
}
