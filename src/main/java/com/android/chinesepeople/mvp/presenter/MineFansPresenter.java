/*
 * Loads a user's fan list by posting the caller's JSON, user id and token to the shared servlet
 * endpoint, then routes the reply to the view. A recvType of 0 delivers the list through
 * getMineFansListSuccess, 1 delivers the server's reason through getMineFansListFailed, and any
 * other value only logs the body.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.MineFansListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MineFans_Contact;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MineFansPresenter extends MineFans_Contact.Presenter {
    @Override
    public void requestMineFansList(String json, String userId, String token) {
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet", 18
                , 11, json, userId, token
                , new JsonCallback<ResponseBean<List<MineFansListResult>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<MineFansListResult>>> response) {
                        LogUtils.i(response.body().toString());
                        // For example, a reply with recvType 1 and reason text goes to the failure
                        // callback with that text; the extra list is read only on the 0 branch.
                        if (response.body().recvType == 0) {
                            LogUtils.i("getMineFansListSuccess:" + response.body().extra.toString());
                            mView.getMineFansListSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getMineFansListFailed:" + response.body().reason);
                            mView.getMineFansListFailed(response.body().reason);
                        }
                    }
                });
    }
}
