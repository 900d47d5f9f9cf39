/*
 * Loads the vote themes the current user has voted in. It uses the user id and token held by the
 * SingleInstance singleton, which must hold a user before requestData is called, and passes the
 * parsed list to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.MineVotedTheme;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MineVotedFragment_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MineVotedFragmentPresenter extends MineVotedFragment_Contract.Presenter {
    @Override
    public void requestData() {
        // The call has the same shape as the published-votes request, with "1" in the data slot
        // and the singleton's credentials, but a different second code.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                12,
                43,
                1+"",
                SingleInstance.getInstance().getUser().getUserId(),
                SingleInstance.getInstance().getUser().getToken(),
                new JsonCallback<ResponseBean<List<MineVotedTheme>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<MineVotedTheme>>> response) {
                        mView.success(response.body().extra);
                    }
                });
    }

}
