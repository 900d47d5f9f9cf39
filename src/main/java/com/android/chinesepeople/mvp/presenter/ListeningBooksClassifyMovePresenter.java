/*
 * Loads one list of classify-move beans from the shared servlet for the signed-in user. It passes
 * that list, or the server's reason on failure, to the contract's view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ListeningBooksClassifyMoveBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksClassifyMove_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ListeningBooksClassifyMovePresenter
        extends ListeningBooksClassifyMove_Contract.Presenter {
    /**
     * Captured once at construction; requestData sends its id and token with every post.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();

    @Override
    public void requestData(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The pair 8, 2 selects this list request. recvType 0 passes extra to getDataSuccess, 1
        // passes reason to getDataFailed, and any other value reaches neither.
        OkUtil.postJsonRequest(url, 8, 2, params,
                userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<List<ListeningBooksClassifyMoveBean>>>() {

                    @Override
                    public void onSuccess(
                            Response<ResponseBean<List<ListeningBooksClassifyMoveBean>>> response) {
                        if (response.body().recvType == 0) {
                            mView.getDataSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getDataFailed(response.body().reason);
                        }
                    }
                });
    }
}
