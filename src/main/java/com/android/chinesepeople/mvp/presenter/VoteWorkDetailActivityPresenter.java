/*
 * Sends four vote-work requests to one servlet endpoint through OkUtil.postJsonRequest and passes
 * each reply on to the view. Every method sends the fixed first number 12, a per-action second
 * number, a payload, userId and token, and gives a JsonCallback whose onSuccess reads recvType
 * from the decoded ResponseBean. A recvType of 0 hands extra to a success method on mView, 1 hands
 * reason to an error method, and any other value calls nothing. The calls are asynchronous and
 * independent of each other, so their replies may arrive in any order.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.Candidate;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.VoteWorkDetailActivity_Contract;
import com.lzy.okgo.model.Response;

public class VoteWorkDetailActivityPresenter extends VoteWorkDetailActivity_Contract.Presenter {
    @Override
    public void requestData(String id, String userId, String token) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 21, id, userId, token, new JsonCallback<ResponseBean<Candidate>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Candidate>> response) {
                // The Candidate in extra is passed on without a null check, so the view must cope
                // with a null candidate.
                if (response.body().recvType == 0) {
                    mView.successData(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.errorData(response.body().reason);
                }
            }
        });

    }

    @Override
    public void quanweiVote(String json, String userId, String token) {
        // Unlike Vote, the payload here is a JSON string rather than an id, and the second number
        // is 52 instead of 51.
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 52, json, userId, token, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0)
                    mView.quanweiSuccess(response.body().extra);
                else if (response.body().recvType == 1)
                    mView.quanweierror(response.body().reason);

            }

            // This override only calls the inherited onError, so any handling of failed requests
            // comes from JsonCallback and no view method is called from here.
            @Override
            public void onError(Response<ResponseBean<String>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void Vote(String id, String userId, String token) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 51, id, userId, token, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0)
                    mView.voteSuccess(response.body().extra);
                else if (response.body().recvType == 1)
                    mView.voteError(response.body().reason);

            }
        });
    }

    @Override
    public void delateWork(String id, String userId, String token) {
        // On recvType 0 the server's extra string goes to the view unchanged as the delete result.
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 35, id, userId, token, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0)
                    mView.delateWorkSuccess(response.body().extra);
                else if (response.body().recvType == 1)
                    mView.delateWorkError(response.body().reason);
            }
        });
    }
}
