/*
 * Handles three main-screen requests: a version check, plus a read-then-write pair for the sign
 * state. Each is posted through OkUtil.postJsonRequest and its result is forwarded to the view.
 * getVersion and sign decode the body into typed ResponseBean values and branch on recvType.
 * getIsSign instead rebuilds a JSONObject from the body's string form and reads recvType and extra
 * from it. In all three, 0 leads to a success method, 1 to an error method, and any other value to
 * nothing.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.VersionBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MainActivityContract;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityPresenter extends MainActivityContract.Presenter{
    /**
     * 获取版本信息
     */
    @Override
    public void getVersion() {
        // This overload gets empty strings in the two slots after the extra, which other
        // presenters here fill with a user id and token.
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 14, 4, "", "", "", new JsonCallback<ResponseBean<VersionBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<VersionBean>> response) {
                if (response.body().recvType == 0) {
                    mView.versionSuccess(response.body().extra==null?null:response.body().extra);
                }else if (response.body().recvType == 1){
                    mView.versionError();
                }
            }
        });
    }

    @Override
    public void getIsSign() {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet",24,1,"",new JsonCallback<ResponseBean<Object>>(){
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                try {
                    // A JSONException from parsing the body's text, or from a missing recvType or
                    // extra key, is caught and only printed, so the view then receives neither
                    // callback.
                    JSONObject object =new JSONObject(response.body().toString());
                    if (object.getInt("recvType") == 0) {
                        mView.getIsSignSuccess(object.getString("extra"));
                    }else if (object.getInt("recvType") == 1){
                        // The error branch takes reason from the typed body, while the success
                        // branch reads extra from the rebuilt JSONObject.
                        mView.getIsSignError(response.body().reason);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void sign(String extra) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet",24,2,extra,new JsonCallback<ResponseBean<String>>(){

            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0) {
                    mView.sgnSuccess(response.body().extra);
                }else if (response.body().recvType == 1){
                    mView.signError(response.body().reason);
                }
            }
        });
    }
}
