/*
 * Requests a list of ListeningBooksPurchasedBean items and a delete operation by posting
 * caller-built JSON through OkUtil.postJsonRequest, using the user id and token held in userInfo.
 * Each callback sends recvType 0 to the view's success method and recvType 1 to its failed method
 * with reason; other values produce no callback.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ListeningBooksPurchasedBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksPurchased_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ListeningBooksPurchasedPresenter extends ListeningBooksPurchased_Contract.Presenter {
    /**
     * Captured at construction from SingleInstance. A null user here would make both requests
     * throw when they read getUserId.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();
    @Override
    public void getListData(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",8,15,json,userInfo.getUserId(),userInfo.getToken(),new JsonCallback<ResponseBean<List<ListeningBooksPurchasedBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ListeningBooksPurchasedBean>>> response) {
                if(response.body().recvType==0){
                    // extra is passed on without a null check, so the view must handle a missing
                    // list.
                    mView.getListDataSuccess(response.body().extra);
                }else if(response.body().recvType==1){
                    mView.getListDataFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void getDeleteData(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",8,13,json,userInfo.getUserId(),userInfo.getToken(),new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if(response.body().recvType==0){
                    // The delete success gives the view both the reason text and the extra string.
                    mView.getDeleteDataSuccess(response.body().reason,response.body().extra);
                }else if(response.body().recvType==1){
                    mView.getDeleteDataFailed(response.body().reason);
                }
            }
        });
    }
}
