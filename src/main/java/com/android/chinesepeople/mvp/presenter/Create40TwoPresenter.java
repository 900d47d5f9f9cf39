/*
 * Saves a caller-built JSON string through the general endpoint. A recvType 0 reply gives the view
 * extra as text, and a recvType 1 reply gives it the server's reason.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.Create40Two_Contract;
import com.lzy.okgo.model.Response;

public class Create40TwoPresenter extends Create40Two_Contract.Presenter{


    /**
     * jsonStr is sent unchanged as the params string with 12 and 4; recvType values other than 0
     * and 1 reach neither view method.
     */
    @Override
    public void saveData(String userId, String token,String jsonStr) {
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                12,4, jsonStr, userId, token,new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0){
                            mView.saveSuccess(response.body().extra.toString());
                        }else if (response.body().recvType == 1){
                            mView.saveError(response.body().reason);
                        }
                    }

                });
    }

}
