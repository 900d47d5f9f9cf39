/*
 * Loads the votes the current user has published. It reads the user id and token from the
 * SingleInstance singleton, so a user must be set there before requestPulishedData runs.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.MinePublishVoteBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MinePublishVoteFragment_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MinePublishVoteFragmentPresenter extends MinePublishVoteFragment_Contract.Presenter {
    @Override
    public void requestPulishedData() {
        // 1+"" turns the integer into the string "1", which fills the data slot.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                12,
                3,
                1+"",
                SingleInstance.getInstance().getUser().getUserId(),
                SingleInstance.getInstance().getUser().getToken(),
                new JsonCallback<ResponseBean<List<MinePublishVoteBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<MinePublishVoteBean>>> response) {
                        // recvType is not checked here, so every parsed reply goes to success with
                        // whatever extra holds.
                        mView.success(response.body().extra);

                    }
                });

    }
}
