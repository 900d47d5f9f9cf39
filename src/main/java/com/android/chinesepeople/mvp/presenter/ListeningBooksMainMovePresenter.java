/*
 * Requests one list of items typed as ListeningBooksMainBean.ListZjRmtjBean from the shared
 * servlet with the user's id and token. On success it passes the server's reason together with the
 * list to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ListeningBooksMainBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksMainMove_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ListeningBooksMainMovePresenter
        extends ListeningBooksMainMove_Contract.Presenter {
    /**
     * Captured once at construction and sent with every getData call.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();

    @Override
    public void getData(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // This sends the same 8, 4 pair as ListeningBooksMainPresenter.upDataLike, but here extra
        // is parsed as ListZjRmtjBean items. recvType 1 reports reason; other non-zero values are
        // ignored.
        OkUtil.postJsonRequest(url, 8, 4,
                params, userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<List<ListeningBooksMainBean.ListZjRmtjBean>>>() {

                    @Override
                    public void onSuccess(
                            Response<ResponseBean<List<ListeningBooksMainBean.ListZjRmtjBean>>>
                                    response) {
                        if (response.body().recvType == 0) {
                            mView.getDataSuccess(response.body().reason, response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getDataFailed(response.body().reason);
                        }
                    }
                });
    }
}
