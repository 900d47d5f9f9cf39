/*
 * Posts the caller's data string with service code 12 and interface code 61, and when recvType is
 * 0 gives the parsed VoteUnit list to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.VoteUnit;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CharacterSelection_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CharacterSelectionPresenter extends CharacterSelection_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, String data) {
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 61, data, userId, token,new JsonCallback<ResponseBean<List<VoteUnit>>>() {

            @Override
            public void onSuccess(Response<ResponseBean<List<VoteUnit>>> response) {
                // Other recvType values are dropped; extra is passed without a null or empty
                // check.
                if(response.body().recvType == 0){
                    mView.requestDataSuccess(response.body().extra);
                }
            }
        });
    }
}
