/*
 * Loads the user's incentive records and claims a single reward, reporting each result to the
 * view. Both calls post to the general servlet under the same first numeric code with different
 * second codes. Each then branches on recvType: 0 is success and 1 is failure with reason.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.IncentiveDetailsResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.IncentiveDetails_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class IncentiveDetailsPresenter extends IncentiveDetails_Contract.Presenter {
    @Override
    public void requestIncentiveDetails(String json, String userId, String token) {
        // Arguments are passed as json, userId, token, the payload-first order that
        // OkUtil.postJsonRequest takes.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 23, 2, json, userId, token, new JsonCallback<ResponseBean<List<IncentiveDetailsResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<IncentiveDetailsResult>>> response) {
                // extra is forwarded without a null check, so a success with no records reaches
                // the view as whatever extra holds. Both branches log the server's reason.
                if (response.body().recvType == 0) {
                    LogUtils.e("getInvitationDetailsSuccess:" + response.body().reason);
                    mView.getIncentiveDetailsSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.e("getInvitationDetailsError:" + response.body().reason);
                    mView.getIncentiveDetailsFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void getReward(String userId, String token, String json, final int position) {
        // The caller passes userId and token before json, but the request still sends json first.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 23, 9, json, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    // The reply data is not read; the reason text and the caller's position go
                    // back so the view can update that one item.
                    mView.getRewardSuccess(response.body().reason, position);
                } else if (response.body().recvType == 1) {
                    mView.getRewardFailed(response.body().reason);
                }
            }
        });

    }
}
