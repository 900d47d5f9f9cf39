/*
 * Loads a list of consignees and sets an address, each by posting the caller's extra string with
 * first code 21. getData expects the response extra to be a JSON array and gives the view a List
 * of LuckyDrawSelectConsigneeBean. setAddress expects a single bean back instead. In both methods
 * recvType 0 goes to the success method, recvType 1 sends the reason to the failure method, and
 * other values are ignored.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LuckyDrawSelectConsigneeBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.LuckyDrawSelectConsignee_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LuckyDrawSelectConsigneePresenter extends LuckyDrawSelectConsignee_Contract.Presenter {

    @Override
    public void getData(String extra) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 21, 8, extra, new JsonCallback<ResponseBean<List<LuckyDrawSelectConsigneeBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<LuckyDrawSelectConsigneeBean>>> response) {
                if (response.body().recvType == 0) {
                    mView.getDataSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.getDataFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void setAddress(String extra) {
        // The callback is typed on one LuckyDrawSelectConsigneeBean, not a List as in getData, so
        // the server's extra for second code 10 must parse as a single object.
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 21, 10, extra, new JsonCallback<ResponseBean<LuckyDrawSelectConsigneeBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LuckyDrawSelectConsigneeBean>> response) {
                if (response.body().recvType == 0) {
                    mView.setAddressSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.setAddressFailed(response.body().reason);
                }
            }
        });
    }
}
