/*
 * Sends the project-list screen's requests to one shared endpoint and turns each reply into a call
 * on the view. Every method posts through OkUtil.postJsonRequest with the same URL, the code 12
 * and a second code that differs per method, plus a payload, a user id and a token. An anonymous
 * JsonCallback then reads recvType, extra and reason from the ResponseBean and picks which mView
 * method to call. Some methods use the user id and token captured in the fields when the presenter
 * is built, and others take them as arguments. The inner Ask class only carries the two password
 * requests' data and is turned into JSON.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.Proxyer;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.ThemeDetailsBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ProjectList_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

public class ProjectListPresenter extends ProjectList_Contract.Presenter {
    /**
     * Read from the singleton once, when the presenter is constructed, so getUser() must already
     * return a user by then. requestThemeDetails, detaleTheme, undercarriageTheme, askEnroll and
     * askCompetition keep using these values even if the stored user changes later.
     */
    String userId = SingleInstance.getInstance().getUser().getUserId();
    String token = SingleInstance.getInstance().getUser().getToken();
    @Override
    public void requestThemeDetails(String voteId) {
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 12, 5, voteId, userId, token,
                new JsonCallback<ResponseBean<ThemeDetailsBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<ThemeDetailsBean>> response) {
                // Only recvType 0 reaches the view. Any other recvType produces no view call, so
                // the screen gets no theme details.
                if (response.body().recvType==0){
                    mView.ThemeDetails(response.body().extra);
                }
            }

        });
    }
    @Override
    public void detaleTheme(String param) {
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 12, 6, param, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // extra is turned into text, or into an empty string when absent, while
                        // reason is passed through as it is and may be null. For example, extra
                        // "ok" with no reason gives detaleSuccess("ok", null). No recvType check
                        // is made, so the view is called for every reply that arrives here.
                        mView.detaleSuccess(response.body().extra!=null?response.body().extra.toString():"",response.body().reason!=null?response.body().reason:null);
                    }
                });
    }

    @Override
    public void undercarriageTheme(String param) {
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 12, 7, param, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // Same conversion as detaleTheme: a missing extra becomes an empty string,
                        // reason may be null, and the view is called whatever the recvType.
                        mView.undercarriageSuccess(response.body().extra!=null?response.body().extra.toString():"",response.body().reason!=null?response.body().reason:null);
                    }
                });
    }

    @Override
    public void askEnroll(String voteId, String password) {
        // Gson writes the Ask fields by name, so the payload is a JSON object with a password key
        // and a voteId key built from the two arguments.
        Ask ask=new Ask();
        ask.setVoteId(voteId);
        ask.setPassword(password);
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 12, 41,new Gson().toJson(ask), userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType==0){
                            // Unlike detaleTheme, a missing extra becomes null here rather than an
                            // empty string. A recvType other than 0 or 1 is ignored.
                            mView.enrollSuccess(response.body().extra!=null?response.body().extra.toString():null);
                        }else if (response.body().recvType==1){
                            // The contract has no failure callback; enrollSuccess only shows the text.
                            mView.enrollSuccess(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void askCompetition(String voteId, String password) {
        Ask ask=new Ask();
        ask.setVoteId(voteId);
        ask.setPassword(password);
        // Sends the same Ask payload as askEnroll, but with the second code 8 instead of 41.
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 12, 8,new Gson().toJson(ask), userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType==0){
                            mView.competitonSuccess(response.body().extra!=null?response.body().extra.toString():null);
                        }else if (response.body().recvType==1){
                            // A refusal's reason also goes through competitonSuccess, so the view
                            // cannot tell the two outcomes apart by which method is called.
                            mView.competitonSuccess(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void quanweiVote(String param,String currentUserId,String currentToken) {
        // Uses the caller's user id and token instead of the fields, so the vote is sent under
        // whatever identity the caller passes.
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 12, 52, param, currentUserId, currentToken,
                new JsonCallback<ResponseBean<String>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType==0){
                            mView.quanweiSuccess(response.body().extra);
                        }else if(response.body().recvType==1){
                            mView.quanweierror(response.body().reason);
                        }
                    }
                    // Only defers to the base JsonCallback handling; the view gets no callback
                    // when the request itself fails.
                    @Override
                    public void onError(Response<ResponseBean<String>> response) {
                        super.onError(response);
                    }

                });
    }

    @Override
    public void Vote(String param,String currentUserId,String currentToken) {
        // Differs from quanweiVote only in the second code, 51 instead of 52, and in the view
        // methods it reports to.
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 12, 51, param, currentUserId, currentToken,
                new JsonCallback<ResponseBean<String>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType==0){
                            mView.voteSuccess(response.body().extra);
                        }else if(response.body().recvType==1){
                            mView.voteError(response.body().reason);
                        }
                    }

                });
    }

    @Override
    public void requestProxyers(String param, String currentUserId, String currentToken,int position) {
        // position is not sent. The anonymous callback captures it and hands it back unchanged
        // with the Proxyer, so the view receives the same index it passed in.
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 12, 17, param, currentUserId, currentToken,
                new JsonCallback<ResponseBean<Proxyer>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Proxyer>> response) {
                        if (response.body().recvType == 0) {
                        mView.proxyersuccess(response.body().extra,position);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<Proxyer>> response) {
                        super.onError(response);
                    }
                });
    }





    /**
     * Holds the payload for askEnroll and askCompetition. It exists to be serialized by Gson and
     * has no logic beyond its accessors.
     */
    class Ask{
        private String password;
        private String voteId;

        public String getVoteId() {
            return voteId;
        }

        public void setVoteId(String voteId) {
            this.voteId = voteId;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
