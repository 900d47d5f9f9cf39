/*
 * Fetches the list of relatives the user follows and removes one of them, taking the user id and
 * token from the caller rather than from SingleInstance. Both requests go to the shared servlet
 * under first number 18, with 6 for the list and 3 for removal. Each one logs the raw body and
 * then branches on recvType: 0 goes to the view's success callback and 1 goes to its failure
 * callback with the server's reason text.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ConcernRelativesResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.Relatives_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RelativesPresenter extends Relatives_Contract.Presenter {
    /****获取关注亲友列表后台接口*****/
    @Override
    public void requestRelativeList(String postData, String userId, String token) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 18, 6, postData, userId, token,
                new JsonCallback<ResponseBean<List<ConcernRelativesResult>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<ConcernRelativesResult>>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("getRelativeListSuccess:" + response.body().extra);
                            mView.getRelativeListSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getRelativeListFailed:" + response.body().reason);
                            mView.getRelativeListFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestRemoveAttentionRelative(String postData, String userId, String token) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 18, 3, postData, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("removeAttentionRelativeSuccess:" + response.body().reason);
                            // On success the view gets the reason text rather than extra, because
                            // the reply is typed ResponseBean<Object> and its extra is not used.
                            mView.removeAttentionRelativeSuccess(response.body().reason);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("removeAttentionRelativeFailed:" + response.body().reason);
                            mView.removeAttentionRelativeFailed(response.body().reason);
                        }
                    }
                });
    }
}
