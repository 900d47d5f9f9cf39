/*
 * Asks the shared servlet endpoint for version information with empty data, user id and token, so
 * no logged-in user is needed. It passes the VersionBean on recvType 0, or the failure reason on
 * 1, to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.VersionBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MineSetting_Contract;
import com.lzy.okgo.model.Response;

public class MineSettingPresenter extends MineSetting_Contract.Presenter {
    @Override
    public void requestVersion() {
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                14,
                4,
                "",
                "",
                "",
                new JsonCallback<ResponseBean<VersionBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<VersionBean>> response) {
                        if (response.body().recvType == 0) {
                            // A null extra still reaches getVersionSuccess as null, so the view
                            // must handle a missing VersionBean; reason is passed the same way on
                            // failure.
                            mView.getVersionSuccess(response.body().extra!=null?response.body().extra:null);
                        } else if(response.body().recvType == 1){
                            mView.getVersionFailed(response.body().reason!=null?response.body().reason:null);
                        }
                    }
                });
    }
}
