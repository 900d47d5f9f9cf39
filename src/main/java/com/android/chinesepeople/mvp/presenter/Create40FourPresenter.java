/*
 * Saves and reloads a CreatVote40 record through two posts with service code 12. saveData sends
 * the caller's remark string with interface code 8. queryData sends an empty data string with
 * interface code 9 and reads a CreatVote40 back. Both route recvType 0 to a success callback and 1
 * to an error callback carrying the server reason, and other values reach neither.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CreatVote40;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.Create40Four_Contract;
import com.lzy.okgo.model.Response;

public class Create40FourPresenter extends Create40Four_Contract.Presenter {
    @Override
    public void saveData(String userId, String token, String remark) {
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 8, remark, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    // extra is converted with toString, so the view gets its string form together
                    // with the server's reason.
                    mView.saveSuccess(response.body().extra.toString(), response.body().reason);
                } else if (response.body().recvType == 1) {
                    mView.saveError(response.body().reason);
                }
            }
        });
    }

    @Override
    public void queryData(String userId, String token) {
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 9, "", userId, token, new JsonCallback<ResponseBean<CreatVote40>>() {


            @Override
            public void onSuccess(Response<ResponseBean<CreatVote40>> response) {
                if (response.body().recvType == 0) {
                    // A success with no extra is reported as 查询失败 (query failed) instead of
                    // passing null to querySuccess.
                    if (response.body().extra != null) {
                        mView.querySuccess(response.body().extra);
                    }else{
                        mView.queryError("查询失败");
                    }

                } else if (response.body().recvType == 1) {
                    mView.queryError(response.body().reason);
                }
            }
        });
    }
}
