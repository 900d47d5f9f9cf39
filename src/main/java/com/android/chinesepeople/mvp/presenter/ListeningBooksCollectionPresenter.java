/*
 * Lists the user's collected items and deletes one, each through a post to the shared servlet that
 * carries the user's id and token. Results go to the contract's view according to recvType. The
 * delete call sends the same 8, 10 pair as cancelCollection in
 * ListeningBooksChannelDetailPresenter, and its success hands the view both reason and extra.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ListeningBooksCollectionBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksCollection_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ListeningBooksCollectionPresenter
        extends ListeningBooksCollection_Contract.Presenter {
    /**
     * Captured once at construction and reused for the list and the delete requests.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();

    @Override
    public void requestData(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The pair 8, 9 selects the collection list. Success passes only extra, the bean list, to
        // the view.
        OkUtil.postJsonRequest(url, 8, 9, params,
                userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<List<ListeningBooksCollectionBean>>>() {

                    @Override
                    public void onSuccess(
                            Response<ResponseBean<List<ListeningBooksCollectionBean>>> response) {
                        if (response.body().recvType == 0) {
                            mView.getDataSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getDataFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void deleteCollection(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // Failure delivers reason alone. A recvType other than 0 or 1 leaves the view without a
        // callback, so no delete result is shown.
        OkUtil.postJsonRequest(url, 8, 10, params,
                userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<String>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            mView.deleteCollectionSuccess(response.body().reason,
                                    response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.deleteCollectionFailed(response.body().reason);
                        }
                    }
                });
    }
}
