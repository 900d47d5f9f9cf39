/*
 * Presenter that loads the vote selection home data: it posts an empty payload with the user id
 * and token to the GeneralServlet endpoint and passes the VoteSelectionBean from extra straight to
 * the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.VoteSelectionBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.VoteSelection_Contract;
import com.lzy.okgo.model.Response;

public class VoteSelectionPresenter extends VoteSelection_Contract.Presenter {
    @Override
    public void requestData(String userId, String token) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 12, 1, "",
                userId, token, new JsonCallback<ResponseBean<VoteSelectionBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<VoteSelectionBean>> response) {
                        // recvType is not read, so extra goes to Success whatever the server's
                        // status, and it may be null.
                        mView.Success(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<VoteSelectionBean>> response) {
                        // Only the superclass handling runs, and the view is not notified of the
                        // error.
                        super.onError(response);
                    }
                });
    }

}
