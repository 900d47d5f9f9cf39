/*
 * Drives a voting screen in two steps: requestData lists the vote classifications for a vote type,
 * and checkCode posts a JSON built by the caller to verify a code for one vote. Both send the
 * caller's user id and token to the shared servlet endpoint and report through the attached view,
 * with recvType 0 as success and 1 as failure.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ClassifyList;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MineVoted_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MineVotedPresenter extends MineVoted_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, int voteType) {
        // voteType is sent as its decimal string in the data slot; for example, 2 becomes "2".
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                12,
                10,
                String.valueOf(voteType),
                userId,
                token,
                new JsonCallback<ResponseBean<List<ClassifyList>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<ClassifyList>>> response) {
                        if(response.body().recvType == 0){
                            // A success reply without a list is turned into an error with a fixed
                            // message, so requestSuccess never receives null.
                            if(response.body().extra != null) {
                                mView.requestSuccess(response.body().extra);
                            }else{
                                mView.requestError("查询失败");
                            }
                        } else if(response.body().recvType == 1){
                            mView.requestError(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void checkCode(String userId, String token, String json, String voteId) {
        // The voteId parameter is not used. Only the JSON (voteId and code) goes out, in the third
        // slot.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                12,
                12,
                json,
                userId,
                token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if(response.body().recvType == 0){
                            // The voteId argument is handed back on success so the view knows
                            // which vote passed the check.
                            mView.checkSuccess(voteId);
                        }else  if (response.body().recvType == 1){
                            mView.checkerror(response.body().reason);
                        }
                    }
                });
    }
}
