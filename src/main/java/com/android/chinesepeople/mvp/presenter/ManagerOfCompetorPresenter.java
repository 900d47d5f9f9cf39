/*
 * Manages a vote's competitor and voter lists and actions on single voters. Every request uses
 * first code 12 and the user id and token captured at construction. The two list requests build a
 * Data object, serialize it with Gson and hand the parsed NewAskBean list to the view without
 * checking recvType. delateData, promoteVoter and downVoter post the caller's string. On recvType
 * 0 they pass the extra's text and the caller's list position back to the view, and on recvType 1
 * they pass the reason.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.NewAskBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ManagerOfCompetor_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ManagerOfCompetorPresenter extends ManagerOfCompetor_Contract.Presenter {
    /**
     * Both credentials are read from SingleInstance once, when the presenter is created, and
     * reused for every request it sends.
     */
    String userId = SingleInstance.getInstance().getUser().getUserId();
    String token = SingleInstance.getInstance().getUser().getToken();

    @Override
    public void requestCompetionListData(String voteId, int orderType) {
        Data jsonData = new Data();
        jsonData.setVoteId(voteId);
        // Every list request sends an empty time stamp and a page size of 20, and neither method
        // accepts values that change them. Repeated calls for the same vote id and order type
        // therefore send identical bodies.
        jsonData.setTimeStamp("");
        jsonData.setPageSize(20);
        jsonData.setUpOrDown(orderType);
        String extra = new Gson().toJson(jsonData);
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 12, extra, userId, token, new JsonCallback<ResponseBean<List<NewAskBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<NewAskBean>>> response) {
                // extra goes to the view without reading recvType or reason, so the view gets
                // whatever list the reply carries, whatever the outcome.
                mView.competitorListSuccess(response.body().extra);
            }
        });
    }

    @Override
    public void requestVoteListData(String voteId, int orderType) {
        Data jsonData = new Data();
        jsonData.setVoteId(voteId);
        jsonData.setTimeStamp("");
        jsonData.setPageSize(20);
        jsonData.setUpOrDown(orderType);
        String extra = new Gson().toJson(jsonData);
        // Differs from requestCompetionListData only in second code 21 and in sending the list to
        // voterListSuccess.
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 21, extra, userId, token, new JsonCallback<ResponseBean<List<NewAskBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<NewAskBean>>> response) {
                mView.voterListSuccess(response.body().extra);
            }
        });
    }

    /**
     * pos is not sent to the server. The callback keeps it and hands it back to delateVoterSuccess
     * with the result, so the view learns which entry the reply refers to.
     */
    @Override
    public void delateData(String extra, int pos) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 16, extra, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    mView.delateVoterSuccess(response.body().extra.toString(), pos);
                } else if (response.body().recvType == 1) {
                    mView.delateVoterError(response.body().reason);
                }
            }
        });
    }

    /**
     * Follows the delateData pattern with second code 24, returning the caller's position to
     * promoteSuccess.
     */
    @Override
    public void promoteVoter(String id, int position) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 24, id, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    mView.promoteSuccess(response.body().extra.toString(), position);
                } else if (response.body().recvType == 1) {
                    mView.promoteError(response.body().reason);
                }
            }
        });
    }

    /**
     * Follows the delateData pattern with second code 26, returning the caller's position to
     * downSuccess.
     */
    @Override
    public void downVoter(String id, int position) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 12, 26, id, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    mView.downSuccess(response.body().extra.toString(), position);
                } else if (response.body().recvType == 1) {
                    mView.downError(response.body().reason);
                }

            }
        });
    }

    /**
     * Request body for the two list calls. By default Gson emits one key per field, e.g.
     * {"voteId":"v1","timeStamp":"","pageSize":20,"upOrDown":1}, and leaves out a null voteId.
     */
    class Data {
        private String voteId;
        private String timeStamp;
        private int pageSize;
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
}
