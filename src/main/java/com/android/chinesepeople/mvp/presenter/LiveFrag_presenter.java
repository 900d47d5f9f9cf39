/*
 * Posts an empty body through OkUtil.postJsonRequest with the caller's user id and token, and
 * passes the returned LunboItem list to the view. request() has an empty body.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.LiveFrag_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LiveFrag_presenter extends LiveFrag_Contract.Presenter {

    @Override
    public void requestLunbo(String userId, String token) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",3,2,"",userId,token,new JsonCallback<ResponseBean<List<LunboItem>>>(){
            @Override
            public void onSuccess(Response<ResponseBean<List<LunboItem>>> response) {

                if (response.body().recvType==0){
                    // The view receives extra unchanged, null included. recvType 1 reports an
                    // error that carries no message.
                    mView.getLunboSuccess(response.body().extra != null?response.body().extra:null);
                }else if (response.body().recvType==1){
                    mView.getLunboError();
                }
            }
        });
    }

    @Override
    public void request() {

    }
}
