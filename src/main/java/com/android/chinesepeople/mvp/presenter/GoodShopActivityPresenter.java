/*
 * Loads a list of CultureResultBean through the general endpoint for a shop screen and hands it to
 * mView. On a failed request it passes an error message, which may be null.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CultureResultBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.GoodShopActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class GoodShopActivityPresenter extends GoodShopActivity_Contract.Presenter {

    @Override
    public void requestData(String userId, String token,String params) {
        // Uses the same 19 and 1 as CultureDynamicsActivityPresenter, but sends the caller's
        // userId and token instead of empty strings.
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                19,1,params, userId,token,new JsonCallback<ResponseBean<List<CultureResultBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<CultureResultBean>>> response) {
                        // extra is handed on without checking recvType.
                        mView.Success(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<CultureResultBean>>> response) {
                        super.onError(response);
                        // msg stays null unless a body with a reason is present, so errorDate must
                        // accept null.
                        String msg = null;
                        // a failed request usually carries no parsed body
                        if(response.body()!=null && response.body().reason!=null){
                            msg = response.body().reason;
                        }
                        mView.errorDate(msg);
                    }
                });
    }
}
