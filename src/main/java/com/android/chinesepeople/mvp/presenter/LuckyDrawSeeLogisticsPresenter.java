/*
 * Fetches one logistics record for the given id and relays it to the view. OkUtil.postJsonRequest
 * posts the id as the request extra with codes 21 and 5. The JsonCallback turns recvType 0 into
 * getDataSuccess with the parsed LuckyDrawSeeLogisticsBean and recvType 1 into getDataFailed with
 * the server's reason. Other recvType values leave the view untouched.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LuckyDrawSeeLogisticsBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.LuckyDrawSeeLogistics_Contract;
import com.lzy.okgo.model.Response;

public class LuckyDrawSeeLogisticsPresenter extends LuckyDrawSeeLogistics_Contract.Presenter {
    @Override
    public void getData(String id) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 21, 5, id, new JsonCallback<ResponseBean<LuckyDrawSeeLogisticsBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LuckyDrawSeeLogisticsBean>> response) {
                if (response.body().recvType == 0) {
                    mView.getDataSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.getDataFailed(response.body().reason);
                }
            }
        });
    }
}
