/*
 * Sends four vote-certification requests through OkUtil.postJsonRequest and hands the parsed
 * ResponseBean results to the inherited mView. All four use service code 12, each with its own
 * interface code. The two query methods send the raw id as the request data. The two agree/refuse
 * methods first wrap id and state in an AgreeRequest and serialize it with Gson. Each call is
 * asynchronous and independent, results reach the view only from onSuccess, and none of the
 * methods here tells the view about a failed request.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.VoteCredentifyBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CertificationActivity_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

public class CertificationActivityPresenter extends CertificationActivity_Contract.Presenter {
    @Override
    public void requestComData(String userId, String id) {
        // Passes id as the request data unchanged, with an empty token, and reads the response
        // extra as a VoteCredentifyBean.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12,
                25,
                id, userId, "", new JsonCallback<ResponseBean<VoteCredentifyBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<VoteCredentifyBean>> response) {
                        // recvType is not checked, so whatever extra the body carries, null
                        // included, goes straight to comSuccess.
                        mView.comSuccess(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<VoteCredentifyBean>> response) {
                        // Only defers to the base callback; the view gets no call on failure.
                        super.onError(response);
                    }
                });
    }

    @Override
    public void requestVoteData(String userId, String id) {
        // Same request shape as requestComData but with interface code 42; only success is
        // handled, and it goes to voteSuccess.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12,
                42,
                id, userId, "", new JsonCallback<ResponseBean<VoteCredentifyBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<VoteCredentifyBean>> response) {
                        mView.voteSuccess(response.body().extra);
                    }
                });

    }

    @Override
    public void agreeOrRefuseForVote(String userId, String token, String id, int state) {
        // Gson turns this into a JSON object, e.g. id "7" and state 1 give {"id":"7","state":1}; a
        // null id is left out under Gson's default settings.
        AgreeRequest agreeRequest = new AgreeRequest();
        agreeRequest.setId(id);
        agreeRequest.setState(state);
        // Unlike the two query calls, this sends the caller's token, and the data is the
        // serialized AgreeRequest rather than the bare id.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12,
                23,
                new Gson().toJson(agreeRequest), userId, token, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<Object>> response) {
                        // extra is turned into a string when present, else "" is passed (the view
                        // calls equals on it). reason is passed on as it is, null included.
                        mView.agreeOrRefuseVoteResult(response.body().extra != null ? response.body().extra.toString() : "", response.body().reason != null ? response.body().reason : null);
                    }
                });

    }

    @Override
    public void agreeOrRefuseForCom(String userId, String token, String id, int state) {
        AgreeRequest agreeRequest = new AgreeRequest();
        agreeRequest.setId(id);
        agreeRequest.setState(state);
        // Interface code 11 and the agreeOrRefuseComResult callback are the only differences from
        // agreeOrRefuseForVote.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12,
                11,
                new Gson().toJson(agreeRequest), userId, token, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<Object>> response) {
                        // Maps extra and reason the same way as the vote result above.
                        mView.agreeOrRefuseComResult(response.body().extra != null ? response.body().extra.toString() : "", response.body().reason != null ? response.body().reason : null);
                    }
                });
    }

    /**
     * Request body for both agree/refuse calls; Gson reads its two fields directly, so renaming
     * them changes the JSON keys the server receives.
     */
    class AgreeRequest {

        private String id;
        private int state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
