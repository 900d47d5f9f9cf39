/*
 * Drives the credentials screen through three independent posts with service code 12, sending
 * results to the inherited mView. requestData loads a CredentialsBean list. askEnroll and
 * askCompetition each send an Ask object serialized by Gson. askEnroll fills all three Ask fields,
 * while askCompetition leaves proxyIds unset, so Gson omits it. Only the two ask calls look at
 * recvType.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CredentialsBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ComOrVoteAuthenticActivity_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ComOrVoteAuthenticActivityPresenter extends ComOrVoteAuthenticActivity_Contract.Presenter {
    @Override
    public void requestData(String userId) {
        // Sends an empty data string and a null token, so userId is the only caller detail in the
        // request.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 9, "", userId, null, new JsonCallback<ResponseBean<List<CredentialsBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<CredentialsBean>>> response) {
                        // extra is logged and forwarded without checking recvType or null.
                        LogUtils.i(response.body().extra.toString());
                        mView.Success(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<CredentialsBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void askEnroll(String userId, String voteId, String password, String proxyIds) {

        // With voteId v1, password p and proxyIds a,b this serializes to
        // {"voteId":"v1","password":"p","proxyIds":"a,b"}; null fields are left out by Gson's
        // default.
        Ask ask = new Ask();
        ask.setVoteId(voteId);
        ask.setPassword(password);
        ask.setProxyIds(proxyIds);
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 44, new Gson().toJson(ask), userId, "", new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                LogUtils.i(response.body().toString());
                // recvType 0 sends extra's string form to enrollSuccess, 1 sends reason to
                // enrollFaild, and any other value reaches neither.
                if(response.body().recvType == 0){
                    mView.enrollSuccess(response.body().extra.toString());
                }else if(response.body().recvType == 1){
                    mView.enrollFaild(response.body().reason);
                }
            }
        });
    }

    @Override
    public void askCompetition(String userId, String voteId, String password) {
        Ask ask = new Ask();
        ask.setVoteId(voteId);
        ask.setPassword(password);
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 8, new Gson().toJson(ask), userId, "", new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                LogUtils.i(response.body().toString());
                // Unlike askEnroll, every recvType other than 0 is treated as failure here and
                // goes to competitonFaild.
                if(response.body().recvType == 0){
                    mView.competitonSuccess(response.body().extra.toString());
                }else{
                    mView.competitonFaild(response.body().reason);
                }
            }
        });
    }

    /**
     * Request body for both ask calls; its field names become the JSON keys the server reads.
     */
    class Ask {

        private String voteId;
        private String password;
        private String proxyIds;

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

        public String getProxyIds() {
            return proxyIds;
        }

        public void setProxyIds(String proxyIds) {
            this.proxyIds = proxyIds;
        }
    }
}
