/*
 * Makes five requests through OkUtil.postJsonRequest. The first three use the six-argument form
 * with empty user id and token strings; the last two use a four-argument form that takes no
 * credentials. Each callback sends recvType 0 to a success method and recvType 1 to a failed
 * method, and drops any other value. Only the first three also log the whole body and the branch
 * taken.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LoginResult;
import com.android.chinesepeople.bean.ThirdPartyLoginResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.LoginActivity_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class LoginActivityPresenter extends LoginActivity_Contract.Presenter {
    @Override
    public void requestCode(String phone) {
        // The phone string itself is sent as the request body, with no JSON wrapping done here.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",1,2,phone,"","",new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                LogUtils.i(response.body().toString());
                if(response.body().recvType==0){
                    LogUtils.i("getCodeSuccess:"+response.body().reason.toString());
                    // The view receives reason, not extra, on success; the extra payload is not
                    // used for this call.
                    mView.getCodeSuccess(response.body().reason);
                }else if(response.body().recvType==1){
                    LogUtils.i("getCodeFailed:"+response.body().reason);
                    mView.getCodeFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void requestLogin(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",1,3,json,"","",new JsonCallback<ResponseBean<LoginResult>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LoginResult>> response) {
                LogUtils.i(response.body().toString());
                if(response.body().recvType==0){
                    LogUtils.i("loginSuccess:"+response.body().extra.toString());
                    // Success passes the LoginResult from extra. The log line above calls toString
                    // on it, so extra must be non-null in this branch.
                    mView.loginSuccess(response.body().extra);
                }else if(response.body().recvType==1){
                    LogUtils.i("loginFailed:"+response.body().reason);
                    mView.loginFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void requestThirdPartyLogin(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",1,4,json,"","",new JsonCallback<ResponseBean<ThirdPartyLoginResult>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ThirdPartyLoginResult>> response) {
                LogUtils.i(response.body().toString());
                if(response.body().recvType==0){
                    LogUtils.i("thirdPartyLoginSuccess:"+response.body().extra.toString());
                    // Same pattern as requestLogin with ThirdPartyLoginResult, including the
                    // non-null requirement on extra that the log call brings.
                    mView.thirdPartyLoginSuccess(response.body().extra);
                }else if(response.body().recvType==1){
                    LogUtils.i("thirdPartyLoginFailed:"+response.body().reason);
                    mView.thirdPartyLoginFailed(response.body().reason);
                }
            }
        });
    }


    @Override
    public void getIsAward(String phoneNum) {
        // The phone number string is the whole body, and this overload carries no user id or
        // token. Success passes extra as a String.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",21,12,phoneNum,new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if(response.body().recvType==0){
                    mView.getIsAwardSuccess(response.body().extra);
                }else if(response.body().recvType==1){
                    mView.getIsAwardFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void setBindingInviteCode(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",17,5,json,new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if(response.body().recvType==0){
                    // Neither callback carries data: the view learns only which branch was taken,
                    // and reason is discarded.
                    mView.setBindingInviteCodeSuccess();
                }else if(response.body().recvType==1){
                    mView.setBindingInviteCodeFailed();
                }
            }
        });
    }
}
