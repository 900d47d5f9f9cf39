/*
 * Serves a classify-select screen with two list requests to the shared servlet. getData fetches
 * classify-select beans, and getSecondData fetches items typed as
 * ListeningBooksMainBean.ListZjRmtjBean. Both send the user's id and token, and both hand the view
 * the server's reason alongside the list on success, so the view receives a message even when the
 * call works.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ListeningBooksClassifySelectBean;
import com.android.chinesepeople.bean.ListeningBooksMainBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksClassifySelect_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ListeningBooksClassifySelectPresenter
        extends ListeningBooksClassifySelect_Contract.Presenter {
    /**
     * Read once at construction, so both requests carry the id and token of the user held then.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();

    @Override
    public void getData(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The pair 8, 3 selects the first list. recvType values other than 0 or 1 call no view
        // method.
        OkUtil.postJsonRequest(url, 8, 3,
                params, userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<List<ListeningBooksClassifySelectBean>>>() {

                    @Override
                    public void onSuccess(
                            Response<ResponseBean<List<ListeningBooksClassifySelectBean>>>
                                    response) {
                        if (response.body().recvType == 0) {
                            mView.getDataSuccess(response.body().reason, response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getDataFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void getSecondData(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The pair 8, 5 selects the second list. Nothing here orders the two requests, and each
        // reports only to its own pair of view methods.
        OkUtil.postJsonRequest(url, 8, 5,
                params, userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<List<ListeningBooksMainBean.ListZjRmtjBean>>>() {

                    @Override
                    public void onSuccess(
                            Response<ResponseBean<List<ListeningBooksMainBean.ListZjRmtjBean>>>
                                    response) {
                        if (response.body().recvType == 0) {
                            mView.getSecondDataSuccess(response.body().reason, response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getSecondDataFailed(response.body().reason);
                        }
                    }
                });
    }
}
