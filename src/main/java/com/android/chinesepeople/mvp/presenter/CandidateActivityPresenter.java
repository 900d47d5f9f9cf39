/*
 * Issues seven requests, all with first code 12 and a distinct second code. Each decodes its own
 * payload type and reports to its own view methods. None reads state beyond its arguments, so they
 * are independent and may run in any order. Five of them map recvType 0 to a success call with
 * extra and 1 to an error call with reason. requestData and requestProxyers report only on 0, so a
 * recvType of 1 from them produces no view call. No method forwards transport errors to the view;
 * the two onError overrides only defer to the base callback.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.Candidate;
import com.android.chinesepeople.bean.Proxyer;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CandidateActivity_Contract;
import com.lzy.okgo.model.Response;

public class CandidateActivityPresenter extends CandidateActivity_Contract.Presenter {

    @Override
    public void requestData(String content, String userId, String token) {
        // Second code 33; extra decodes as a Candidate object and reaches successData only when
        // recvType is 0.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 12, 33, content, userId,
                token, new JsonCallback<ResponseBean<Candidate>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Candidate>> response) {
                        // There is no else branch, so for any recvType other than 0 the view hears
                        // nothing.
                        if (response.body().recvType==0){
                            mView.successData(response.body().extra);
                        }
                    }
                });
    }

    @Override
    public void quanweiVote(String content, String userId, String token) {
        // Codes 12 and 52, one apart from Vote's 51; both calls return a String result but report
        // through separate view methods.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 12, 52, content, userId,
                token, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType==0){
                            mView.quanweiSuccess(response.body().extra);
                        } else if (response.body().recvType==1) {
                            mView.quanweierror(response.body().reason);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<String>> response) {
                        // Only delegates to JsonCallback's own handling; the view is not told of
                        // the error.
                        super.onError(response);
                    }
                });
    }

    @Override
    public void Vote(String content, String userId, String token) {
        // Second code 51; on recvType 0 the String extra goes to voteSuccess, and on 1 the reason
        // goes to voteError.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 12, 51, content, userId,
                token, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType==0){
                            mView.voteSuccess(response.body().extra);
                        }else if (response.body().recvType==1){
                            mView.voteError(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestProxyers(String content, String userId, String token) {
        // Second code 17 with a Proxyer payload; like requestData, it notifies the view only on
        // recvType 0.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 12, 17, content, userId,
                token, new JsonCallback<ResponseBean<Proxyer>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Proxyer>> response) {
                        if (response.body().recvType==0){
                            mView.proxyersuccess(response.body().extra);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<Proxyer>> response) {
                        // As in quanweiVote, the error stops at the base callback and no view
                        // method is called.
                        super.onError(response);
                    }
                });
    }

    @Override
    public void delateWork(String content, String userId, String token) {
        // This method and the next two differ only in the second code (35, 36, 37) and in which
        // view pair they call. A wrong code would therefore run a different server action while
        // still reporting to the expected view methods.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 12, 35, content, userId,
                token, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType==0){
                            mView.delateWorkSuccess(response.body().extra);
                        }else if (response.body().recvType==1){
                            mView.delateWorkError(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void xiaJiaWork(String content, String userId, String token) {
        // Second code 36; the String extra goes to xiaJiaWorkSuccess on 0, and the reason to
        // xiaJiaeWorkError on 1.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 12, 36, content, userId,
                token, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType==0){
                            mView.xiaJiaWorkSuccess(response.body().extra);
                        }else if (response.body().recvType==1){
                            mView.xiaJiaeWorkError(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void shangJiaWork(String content, String userId, String token) {
        // Second code 37; same shape as xiaJiaWork, reporting through the shangJia view pair.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 12, 37, content, userId,
                token, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType==0){
                            mView.shangJiaWorkSuccess(response.body().extra);
                        }else if (response.body().recvType==1){
                            mView.shangJiaeWorkError(response.body().reason);
                        }
                    }
                });
    }
}
