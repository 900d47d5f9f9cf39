/*
 * Fetches the user's listening history and deletes history entries, posting params to the shared
 * servlet with the user's id and token. Each result goes to the matching success or failure method
 * on the contract's view, chosen by recvType 0 or 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ListeningBooksHistoryBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksHistory_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ListeningBooksHistoryPresenter
        extends ListeningBooksHistory_Contract.Presenter {
    /**
     * Read once when the presenter is built; both requests send this user's id and token.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();

    @Override
    public void requestData(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The pair 8, 12 selects the history list, which is parsed from extra as
        // ListeningBooksHistoryBean items.
        OkUtil.postJsonRequest(url, 8, 12, params,
                userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<List<ListeningBooksHistoryBean>>>() {

                    @Override
                    public void onSuccess(
                            Response<ResponseBean<List<ListeningBooksHistoryBean>>> response) {
                        if (response.body().recvType == 0) {
                            mView.getDataSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getDataFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestDeleteData(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The pair 8, 13 selects the delete request. On success extra is a string and is passed
        // with reason; other recvType values besides 1 produce no callback.
        OkUtil.postJsonRequest(url, 8, 13,
                params, userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<String>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            mView.getDeleteDataSuccess(response.body().reason, response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getDeleteDataFailed(response.body().reason);
                        }
                    }
                });
    }
}
