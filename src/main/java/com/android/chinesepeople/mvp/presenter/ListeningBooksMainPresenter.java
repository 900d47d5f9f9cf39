/*
 * Drives a main listening-books screen through three posts to the shared servlet, each carrying
 * the user's id and token. requestData loads the main bean list, upDataLike reloads a
 * ListZjCnxhBean list, and quitActivity sends an empty body. Each request reports to its own
 * success and failure methods on the contract's view, chosen by recvType. requestData is the only
 * request here that also overrides onError.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ListeningBooksMainBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksMain_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ListeningBooksMainPresenter extends ListeningBooksMain_Contract.Presenter {
    /**
     * Read once at construction; all three requests send this user's id and token.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();

    @Override
    public void requestData(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The pair 8, 17 selects the main list, which is parsed from extra as
        // ListeningBooksMainBean items.
        OkUtil.postJsonRequest(url, 8, 17, params,
                userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<List<ListeningBooksMainBean>>>() {

                    @Override
                    public void onSuccess(
                            Response<ResponseBean<List<ListeningBooksMainBean>>> response) {
                        if (response.body().recvType == 0) {
                            mView.getDataSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getDataFailed(response.body().reason);
                        }
                    }

                    // Transport or parse failures here also reach getDataFailed, after
                    // super.onError has run, with the fixed network-error text instead of a server
                    // reason. For example, a timeout shows that text rather than leaving the view
                    // waiting.
                    @Override
                    public void onError(
                            Response<ResponseBean<List<ListeningBooksMainBean>>> response) {
                        super.onError(response);
                        mView.getDataFailed("网络错误");
                    }
                });
    }

    @Override
    public void upDataLike(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // This sends the same 8, 4 pair as ListeningBooksMainMovePresenter.getData, but the
        // callback parses extra as ListZjCnxhBean items and reports through the like-data methods.
        OkUtil.postJsonRequest(url, 8, 4,
                params, userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<List<ListeningBooksMainBean.ListZjCnxhBean>>>() {

                    @Override
                    public void onSuccess(
                            Response<ResponseBean<List<ListeningBooksMainBean.ListZjCnxhBean>>>
                                    response) {
                        if (response.body().recvType == 0) {
                            mView.getLikeDataSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getLikeDataFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void quitActivity() {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The params body is an empty string. extra is typed Object and never read, and the view
        // methods take no arguments, so only recvType 0 or 1 decides whether qiutActivitySuccess
        // or qiutActivityFailed runs.
        OkUtil.postJsonRequest(url, 8, 24, "",
                userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<Object>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0) {
                            mView.qiutActivitySuccess();
                        } else if (response.body().recvType == 1) {
                            mView.qiutActivityFailed();
                        }
                    }
                });
    }
}
