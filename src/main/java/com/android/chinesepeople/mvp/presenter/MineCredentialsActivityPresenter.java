/*
 * Fetches and deletes the current user's credential records by posting to the shared servlet
 * endpoint through OkUtil, then passes the results to the attached view. requestData reads the
 * user id from the SingleInstance singleton, so a user must be set there before it is called.
 * delateAssigner takes its ids from the caller instead, and returns the row position with the
 * result so the view can update that row.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CredentialsBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MineCredentialsActivity_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MineCredentialsActivityPresenter extends MineCredentialsActivity_Contract.Presenter {
    @Override
    public void requestData() {
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                12,
                9,
                "",
                SingleInstance.getInstance().getUser().getUserId(),
                null,
                new JsonCallback<ResponseBean<List<CredentialsBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<CredentialsBean>>> response) {
                        // Only a recvType of 0 reaches the view; for any other value neither a
                        // success nor a failure callback is made.
                        if (response.body().recvType == 0){

                            LogUtils.i(response.body().extra.toString());
                            mView.success(response.body().extra);
                        }
                    }
                });
    }

    /**
     * The credential id goes in the data slot and userId in the user slot, with an empty token;
     * the row position is not sent and only travels with the callback.
     */
    @Override
    public void delateAssigner(int position, String userId, String credentialId) {
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                12,
                47,
                credentialId,
                userId,
                "",
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0){
                            LogUtils.i(response.body().extra.toString());
                            // position is echoed back unchanged so the view can match the result
                            // to the item it asked to delete, and reason is passed through as it
                            // is, null included.
                            mView.delateResult(position,response.body().extra.toString(),response.body().reason!=null?response.body().reason:null);
                        }
                    }
                });
    }
}
