/*
 * Posts a new notice through the shared endpoint with codes 12 and 16 and tells the view whether
 * it went through.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.PushNewNotice_Contract;
import com.lzy.okgo.model.Response;

public class PushNewNoticePresenter extends PushNewNotice_Contract.Presenter {
    @Override
    public void pushData(String currentUserId, String currentToken, String param) {
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 12, 16, param, currentUserId, currentToken,
                new JsonCallback<ResponseBean<Object>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // Success carries no data, so only recvType matters. A value of 1 passes
                        // the reason to pushError, and any other value leaves the view without a
                        // callback.
                        if (response.body().recvType==0){
                            mView.pushSuccess();
                        }else if(response.body().recvType==1){
                            mView.pushError(response.body().reason);
                        }
                    }

                });
    }
}
