/*
 * Posts caller-built JSON through the four-argument OkUtil.postJsonRequest, without a user id or
 * token. It gives the view a list of LuckyDrawListBean on recvType 0 or the reason text on
 * recvType 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LuckyDrawListBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.LuckyDrawList_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LuckyDrawListPresenter extends LuckyDrawList_Contract.Presenter {

    @Override
    public void getData(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",21,4,json,new JsonCallback<ResponseBean<List<LuckyDrawListBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<LuckyDrawListBean>>> response) {
                if (response.body().recvType == 0) {
                    // The list is forwarded without a null check, and recvType values other than 0
                    // or 1 produce no view call.
                    mView.getDataSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.getDataFailed(response.body().reason);
                }
            }
        });
    }
}
