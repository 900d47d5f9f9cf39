/*
 * Presenter that loads invitation records: it posts the given JSON with the user id and token to
 * the GeneralServlet endpoint and hands the ShareRecordBean list to the view. Both callbacks log
 * first and then call the view, so every success or error the callback receives results in one
 * view method being called.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ShareRecordBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.VisitShare_Record_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VisitShareRecordPresenter extends VisitShare_Record_Contract.Presenter {
    @Override
    public void requestInvitationDetails(String json, String userId, String token) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 17, 3,
                json, userId, token, new JsonCallback<ResponseBean<List<ShareRecordBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<ShareRecordBean>>> response) {
                        // recvType is not checked, so any reply reaching onSuccess is treated as
                        // success and extra may be null, and the reason is logged at error level
                        // even here.
                        LogUtils.e("getInvitationDetailsSuccess:" + response.body().reason);
                        mView.getInvitationDetailsSuccess(response.body().extra);
                    }

                    // After the superclass handling, the view is told the error using the reason
                    // in the response body, or the response message when there is no body.
                    @Override
                    public void onError(Response<ResponseBean<List<ShareRecordBean>>> response) {
                        // super runs before the reason is read, so the base error handling always
                        // takes place before the view update.
                        super.onError(response);
                        String reason = response.body() != null ? response.body().reason : response.message();
                        LogUtils.e("getInvitationDetailsError:" + reason);
                        mView.getInvitationDetailsError(reason);
                    }
                });
    }
}
