/*
 * Loads a promotion ranking. requestTeamListData posts the caller's JSON with routing numbers 17
 * and 4 and the given user id and token. The PromoRankingResult list in extra is logged and passed
 * to getDatasSuccess. Failures are only logged.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.PromoRankingResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.TeamList_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class TeamListPresenter extends TeamList_Contract.Presenter {
    /**
     * Loads the ranking list for the given JSON payload with the caller's user id and token.
     */
    @Override
    public void requestTeamListData(String json, String userId, String token) {

        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 17, 4, json,
                userId, token, new JsonCallback<ResponseBean<List<PromoRankingResult>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<PromoRankingResult>>> response) {
                        // Concatenating with an empty string turns a null extra into the text
                        // "null" rather than throwing.
                        LogUtils.i(response.body().extra + "");
                        mView.getDatasSuccess(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<PromoRankingResult>>> response) {
                        super.onError(response);
                        // An error may arrive with no parsed body, such as a connection failure,
                        // so the reason is logged only when a body exists. The view is not told
                        // either way.
                        if (response.body() != null) {
                            LogUtils.i(response.body().reason + "");
                        }
                    }
                });
    }
}
