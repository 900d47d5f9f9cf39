/*
 * Fetches a list of HotSelectionBean items by posting the caller's data string with service code
 * 12 and interface code 62, and passes the list to the view only when recvType is 0.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.HotSelectionBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CharacterList_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CharacterListPresenter extends CharacterList_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, String data) {
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 12, 62, data, userId, token,
                new JsonCallback<ResponseBean<List<HotSelectionBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<HotSelectionBean>>> response) {
                        // Any other recvType leaves the view untouched, and extra is passed
                        // without a null or empty check.
                        if (response.body().recvType == 0) {
                            mView.requestDataSuccess(response.body().extra);
                        }
                    }
                });
    }
}
