/*
 * Loads the work-classification list and checks a code before voting. Both requests post to the
 * shared servlet through OkUtil.postJsonRequest with the first number 12.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.WorkClassifyListBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WorkClassify_Contract;
import com.lzy.okgo.model.Response;

public class WorkClassifyPresenter extends WorkClassify_Contract.Presenter {


    /**
     * The parameter order is userId, token, jsonBean, unlike most presenters here. Callers must
     * match this order because all three are strings.
     */
    @Override
    public void requestData(String userId, String token, String jsonBean) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12,18, jsonBean, userId,token, new JsonCallback<ResponseBean<WorkClassifyListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<WorkClassifyListBean>> response) {
                if (response.body().recvType == 0) {
                    // extra goes to Success without a null check, so a null list from the server
                    // reaches the view as null.
                    mView.Success(response.body().extra);
                } else if (response.body().recvType == 1){
                    mView.error(response.body().reason);
                }
            }

            // This override only calls the inherited onError, so errors here reach no view method
            // from this class.
            @Override
            public void onError(Response<ResponseBean<WorkClassifyListBean>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void checkCode(String userId,String token, String json,String voteId) {
        // voteId is not sent to the server. The callback captures it and returns it through
        // checkSuccess on recvType 0, so the view learns which vote passed the check.
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 12,json, userId,token , new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    mView.checkSuccess(voteId);
                } else if (response.body().recvType == 1){
                    mView.checkerror(response.body().reason);
                }
            }
        });
    }
}
