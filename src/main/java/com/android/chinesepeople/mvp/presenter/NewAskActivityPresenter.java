/*
 * Loads two paged lists of NewAskBean, one for com items and one for vote items, and sends agree
 * or refuse decisions for each, all through the shared JSON POST helper with 12 as the first
 * integer. Payloads are built from the inner Data and AgreeRequest classes and serialized with
 * Gson, so their field names become the JSON keys. The user id and token are read into fields
 * once, when the presenter is created, and every request reuses them.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.NewAskBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.NewAskActivity_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

public class NewAskActivityPresenter extends NewAskActivity_Contract.Presenter{
    /**
     * These initialisers run at construction, so a user must already be stored in SingleInstance
     * by then; a later login or token change is not seen by this presenter instance.
     */
    String userId = SingleInstance.getInstance().getUser().getUserId();
    String token = SingleInstance.getInstance().getUser().getToken();

    @Override
    public void requestComNewAskData(String voteId, int pullType) {
        // With voteId "v1" and pullType 1 the body becomes
        // {"voteId":"v1","timeStamp":"","pageSize":20,"upOrDown":1}. The page size is fixed at 20
        // and pullType is passed through unchanged.
        NewAskActivityPresenter.Data data = new NewAskActivityPresenter.Data();
        // The vote id travels under the voteId key, the same key the vote request uses.
        data.setVoteId(voteId);
        data.setTimeStamp("");
        data.setPageSize(20);
        data.setUpOrDown(pullType);
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 10, new Gson().toJson(data), userId, token,
                new JsonCallback<ResponseBean<List<NewAskBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<NewAskBean>>> response) {
                        // extra goes to the view without any recvType check, so comSuccess
                        // receives whatever the server puts in extra.
                        mView.comSuccess(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<NewAskBean>>> response) {
                        // Only the base callback's error handling runs, and comSuccess is not
                        // called, so the view gets no notice of a failed request from this
                        // presenter.
                        super.onError(response);
                    }
                });
    }

    @Override
    public void agreeOrRefuseForCom(String comId, int type) {
        // The id and state travel as the JSON keys "id" and "state", taken from the field names of
        // AgreeRequest.
        NewAskActivityPresenter.AgreeRequest agreeRequest = new NewAskActivityPresenter.AgreeRequest();
        // comId and type are copied without validation; a null comId leaves the id key out of the
        // JSON, since a default Gson omits null fields.
        agreeRequest.setId(comId);
        agreeRequest.setState(type);
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 11, new Gson().toJson(agreeRequest), userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // extra is declared as Object, so the view receives its toString() form,
                        // or "" when extra is absent (the view calls equals on it), not the raw value.
                        String result = response.body().extra != null ? response.body().extra.toString() : "";
                        // reason is passed on as it is, null included, so the view must accept a
                        // null reason alongside a result string.
                        String reason = response.body().reason != null ? response.body().reason : null;
                        mView.agreeOrRefuseComResult(result, reason);

                    }
                });
    }

    @Override
    public void requestVoteNewAskData(String voteId, int pullType) {
        // Builds the same Data body as requestComNewAskData and differs only in the integer 22 and
        // the voteSuccess callback.
        NewAskActivityPresenter.Data data = new NewAskActivityPresenter.Data();
        data.setVoteId(voteId);
        data.setTimeStamp("");
        data.setPageSize(20);
        data.setUpOrDown(pullType);
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 22, new Gson().toJson(data), userId, token,
                new JsonCallback<ResponseBean<List<NewAskBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<NewAskBean>>> response) {
                        // As with the com list, extra is handed over without checking recvType.
                        mView.voteSuccess(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<NewAskBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void agreeOrRefuseForVote(String voteId, int type) {
        NewAskActivityPresenter.AgreeRequest agreeRequest = new NewAskActivityPresenter.AgreeRequest();
        // Sends the same id and state body as agreeOrRefuseForCom, but with the integer 23, and
        // reports through agreeOrRefuseVoteResult.
        agreeRequest.setId(voteId);
        agreeRequest.setState(type);
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 23, new Gson().toJson(agreeRequest), userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        String result = response.body().extra != null ? response.body().extra.toString() : "";
                        String reason = response.body().reason != null ? response.body().reason : null;
                        mView.agreeOrRefuseVoteResult(result, reason);

                    }
                });
    }

    /**
     * Request body for both list loads. Gson writes its four fields under their own names, so
     * renaming a field changes the key the server receives.
     */
    class Data {
        private String voteId;
        private String timeStamp;    //时间戳
        private int pageSize;        //每页条数
        private int upOrDown;

        public String getVoteId() {
            return voteId;
        }

        public void setVoteId(String voteId) {
            this.voteId = voteId;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getUpOrDown() {
            return upOrDown;
        }

        public void setUpOrDown(int upOrDown) {
            this.upOrDown = upOrDown;
        }
    }

    /**
     * Body for both agree or refuse requests; each call builds a new instance.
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
