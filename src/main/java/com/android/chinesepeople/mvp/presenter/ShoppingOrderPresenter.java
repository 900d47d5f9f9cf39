/*
 * Loads the user's shopping orders: getDataList posts the caller's JSON with the pair 6, 4 and the
 * user's id and token, then delivers the ShoppingOrderBean list to mView.getDataListSuccess on
 * recvType 0 or the reason text to getDataListFailed on recvType 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ShoppingOrderBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ShoppingOrderActivity_Contract;
import com.android.chinesepeople.utils.IsNull;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ShoppingOrderPresenter extends ShoppingOrderActivity_Contract.Presenter{
    /**
     * userInfo is captured once, when the presenter is constructed, so every later getDataList
     * call reads the id and token from that same UserInfo object instead of asking SingleInstance
     * again.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();
    @Override
    public void getDataList(String postData) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 6, 4, postData,userInfo.getUserId(),userInfo.getToken(),
                new JsonCallback<ResponseBean<List<ShoppingOrderBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ShoppingOrderBean>>> response) {
                if (response.body().recvType ==0) {//请求成功
                    // Each stage goes on only when the body, the view and then extra each have a
                    // value. Otherwise the reply is dropped silently.
                    if (IsNull.hasValue(response.body()) && IsNull.hasValue(mView)) {
                        if(IsNull.hasValue(response.body().extra)){
                            mView.getDataListSuccess(response.body().extra);
                        }
                    }
                } else if (IsNull.hasValue(mView)) {
                    // Only recvType 1 produces a failure callback, so other non-zero codes, or a
                    // missing view, are ignored.
                    if (response.body().recvType == 1) {
                        mView.getDataListFailed(response.body().reason);
                    }
                }
            }
        });
    }
}
