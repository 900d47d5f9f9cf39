/*
 * Loads and deletes the user's radio play history. requestData posts with the pair 9, 6 and,
 * unlike the delete call, checks recvType. A zero delivers the RadioPlayedHistoryBean list to
 * mView.success, while any other code and any transport failure both go to mView.onError.
 * requestDeleteData posts with 9, 5 and passes the reply's extra string to successDeleteHistory,
 * with failures going to onErrorDeleteHistory. Both calls take the user id and token from
 * SingleInstance through mContext.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.RadioPlayedHistoryBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.RadioPlayedHistory_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RadioPlayedHistory_Presenter extends RadioPlayedHistory_Contract.Presenter {
    @Override
    public void requestData(String postData) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9, 6, postData,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),
                new JsonCallback<ResponseBean<List<RadioPlayedHistoryBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<RadioPlayedHistoryBean>>> response) {
                // A recvType other than 0 is the server's failure and goes to the error path.
                if (response.body().recvType == 0) {
                    mView.success(response.body().extra);
                } else {
                    // Passing the whole response means a server-reported failure reaches the view
                    // through the same onError as a transport error.
                    mView.onError(response);
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<RadioPlayedHistoryBean>>> response) {
                super.onError(response);
                mView.onError(response);
            }
        });
    }

    @Override
    public void requestDeleteData(String postData) {
        //删除播放历史
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 9, 5, postData,
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext),
                new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                // The delete reply's extra string reaches the view whatever recvType holds.
                mView.successDeleteHistory(response.body().extra);
            }

            @Override
            public void onError(Response<ResponseBean<String>> response) {
                super.onError(response);
                mView.onErrorDeleteHistory(response);
            }
        });
    }
}
