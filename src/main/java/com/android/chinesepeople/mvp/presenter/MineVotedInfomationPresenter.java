/*
 * Fetches vote details for a JSON query built by the caller, then hands the view either the
 * VoteInfoBean list or the server's reason, depending on whether recvType is 0 or 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.VoteInfoBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MineVotedInfomation_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MineVotedInfomationPresenter extends MineVotedInfomation_Contract.Presenter {
    @Override
    public void requestData(String userId, String token,String json) {
        // json is sent as the third argument, with userId and token after it.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                12,
                50,
                json,
                userId,
                token,
                new JsonCallback<ResponseBean<List<VoteInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<VoteInfoBean>>> response) {
                        // Success and errorDate are the view's two outcomes; a recvType other than
                        // 0 or 1 calls neither.
                        if(response.body().recvType == 0){
                            mView.Success(response.body().extra);
                        }else if (response.body().recvType == 1){
                            mView.errorDate(response.body().reason);
                        }
                    }
                });
    }
}
