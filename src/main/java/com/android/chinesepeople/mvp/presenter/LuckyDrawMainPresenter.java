/*
 * Sends four lucky-draw requests through OkUtil.postJsonRequest and relays each answer to the view
 * held by the contract's presenter base. Each method posts the caller's extra string unchanged,
 * with the same first code 21 and a different second code. Its JsonCallback then routes the reply:
 * recvType 0 passes the typed extra to a success method, and recvType 1 passes the reason text to
 * a failed method. Any other recvType calls nothing on the view. The class keeps no state of its
 * own, so calls are independent and their replies may arrive in any order.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LuckyDrawLotteryResultBean;
import com.android.chinesepeople.bean.LuckyDrawMainBean;
import com.android.chinesepeople.bean.LuckyDrawResultBean;
import com.android.chinesepeople.bean.LuckyDrawShareBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.LuckyDrawMain_Contract;
import com.lzy.okgo.model.Response;

public class LuckyDrawMainPresenter extends LuckyDrawMain_Contract.Presenter {

    @Override
    public void getData(String extra) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 21, 1, extra, new JsonCallback<ResponseBean<LuckyDrawMainBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LuckyDrawMainBean>> response) {
                if (response.body().recvType == 0) {
                    mView.getDataSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.getDataFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void getLuckDrawResult(String extra) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 21, 2, extra, new JsonCallback<ResponseBean<LuckyDrawResultBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LuckyDrawResultBean>> response) {
                if (response.body().recvType == 0) {
                    mView.getLuckDrawResultSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.getLuckDrawResultFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void getLotteryResult(String extra) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 21, 3, extra, new JsonCallback<ResponseBean<LuckyDrawLotteryResultBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LuckyDrawLotteryResultBean>> response) {
                if (response.body().recvType == 0) {
                    // Unlike getData and getLuckDrawResult, success here hands the view both the
                    // reason string and the LuckyDrawLotteryResultBean, so the server's message
                    // travels with the result.
                    mView.getLotteryResultSuccess(response.body().reason,response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.getLotteryResultFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void getLuckDrawShareInfo(String extra) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 21, 11, extra, new JsonCallback<ResponseBean<LuckyDrawShareBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LuckyDrawShareBean>> response) {
                if (response.body().recvType == 0) {
                    // As with the lottery result, success forwards the reason string together with
                    // the LuckyDrawShareBean rather than the bean alone.
                    mView.getLuckDrawShareInfoSuccess(response.body().reason,response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.getLuckDrawShareInfoFailed(response.body().reason);
                }
            }
        });
    }

}
