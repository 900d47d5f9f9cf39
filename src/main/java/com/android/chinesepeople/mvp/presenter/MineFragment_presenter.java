/*
 * Loads the data behind the user's profile screen: personal statistics, business-card state and a
 * grade-rule text, each through its own request to the shared servlet endpoint, plus a record call
 * whose reply is only logged. The methods are independent and share only the attached view, so a
 * caller can fire them in any order and each reply arrives on its own callback. The view callbacks
 * are chosen from the reply's recvType: 0 means success, 1 means failure, and any other value
 * reaches no view method.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.BusinessCardStateResult;
import com.android.chinesepeople.bean.PersonalInforStatisticsResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.Mine_Fragment_Constract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class MineFragment_presenter extends Mine_Fragment_Constract.Presenter {
    @Override
    public void requestGetPersonalInfo(String userId, String token) {
        // userId and token come from the caller rather than from the singleton, so the view
        // decides whose statistics are loaded; the data slot stays empty.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                16,
                1,
                "",
                userId,
                token,
                new JsonCallback<ResponseBean<PersonalInforStatisticsResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<PersonalInforStatisticsResult>> response) {
                        LogUtils.i(response.body().toString());
                        // String.valueOf makes a null extra log as "null" instead of throwing, and
                        // that null still reaches getPersonalInfoSuccess, so the view has to
                        // accept it.
                        if (response.body().recvType == 0) {
                            LogUtils.i("getPersonalInfoSuccess:" + String.valueOf(response.body().extra));
                            mView.getPersonalInfoSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getPersonalInfoFailed:" + response.body().reason);
                            mView.getPersonalInfoFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestBusinessCardState(String userId, String token) {
        // The call has the same shape as requestGetPersonalInfo but a different first code, and
        // the reply is parsed as a BusinessCardStateResult.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                15,
                1,
                "",
                userId,
                token,
                new JsonCallback<ResponseBean<BusinessCardStateResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<BusinessCardStateResult>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("getBusinessCardStateSuccess:" + String.valueOf(response.body().extra));
                            mView.getBusinessCardStateSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getBusinessCardStateFailed:" + response.body().reason);
                            mView.getBusinessCardStateFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestGradeRule() {
        // Sends the fixed string "4" in the data slot with an empty user id and token, so the
        // grade-rule text is fetched without any logged-in user; extra is parsed as a plain
        // String.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                14,
                10,
                "4",
                "",
                "",
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("getGradeRuleSuccess:" + String.valueOf(response.body().extra));
                            mView.getGradeRuleSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getGradeRuleFailed:" + response.body().reason);
                            mView.getGradeRuleFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestRecord(String userId, String token, String classifyId) {
        // classifyId fills the third slot, ahead of userId and token.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                14,
                11,
               classifyId,
                userId,
                token,
                new JsonCallback<ResponseBean<Object>>() {
                    // This callback only logs the outcome and calls no view method, so the screen
                    // gets no signal whether the record was accepted.
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if(response.body().recvType == 0){
                            LogUtils.i("Success:");
                        }else if(response.body().recvType == 1){
                            LogUtils.i("Failed:");
                        }
                    }
                });
    }

}
