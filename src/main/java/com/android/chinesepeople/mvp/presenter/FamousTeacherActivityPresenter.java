/*
 * Loads a list of FamousColumnBean through the general endpoint and also sends a separate quit
 * request. The results of both go to mView. The two methods are independent, and each sends 7 with
 * a different second number and an empty params string.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.FamousColumnBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.FamousTeacherActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FamousTeacherActivityPresenter extends FamousTeacherActivity_Contract.Presenter{


    @Override
    public void requestData(String userId,String token) {
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                7,1, "", userId, token,new JsonCallback<ResponseBean<List<FamousColumnBean>>>() {
                    // extra is handed to the view without checking recvType, so the view receives
                    // whatever extra holds in the reply.
                    @Override
                    public void onSuccess(Response<ResponseBean<List<FamousColumnBean>>> response) {
                            mView.Success(response.body().extra);
                    }

                    // Only the base handling runs on failure; the view is not told.
                    @Override
                    public void onError(Response<ResponseBean<List<FamousColumnBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Sends 7 and 14; recvType 0 and 1 each call a view method with no data, and other values call
     * neither.
     */
    @Override
    public void quitActivity(String userId, String token) {
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                7,14, "", userId, token,new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0){
                            mView.qiutActivitySuccess();
                        }else if (response.body().recvType == 1){
                            mView.qiutActivityFailed();
                        }
                    }

                });
    }
}
