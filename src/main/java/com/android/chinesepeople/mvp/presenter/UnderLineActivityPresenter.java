/*
 * Presenter that loads an UnderlineDetails record for a courseId: it posts the id to the
 * GeneralServlet endpoint through OkUtil and passes the parsed extra to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.UnderlineDetails;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.UnderLineActivity_Contract;
import com.lzy.okgo.model.Response;

public class UnderLineActivityPresenter extends UnderLineActivity_Contract.Presenter {

    @Override
    public void requestData(String courseId, String userId, String token) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 7, 7,
                courseId, userId, token, new JsonCallback<ResponseBean<UnderlineDetails>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<UnderlineDetails>> response) {
                        // recvType is not checked, so extra goes to the view whatever status the
                        // server set, including when it is null.
                        mView.Success(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<UnderlineDetails>> response) {
                        // Errors get only the superclass handling, and the view hears nothing.
                        super.onError(response);
                    }
                });
    }
}
