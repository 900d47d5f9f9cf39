/*
 * Loads a list of CollectListData items using the service and interface codes the caller supplies,
 * so the caller picks which list request is made. It reports either a non-empty list or a failure
 * message to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CollectListData;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CollectionData_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CollectionDataPresenter extends CollectionData_Contract.Presenter {

    @Override
    public void requestCollectionData(String json, String userId, String token ,int service,int interface_name) {
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", service,
                interface_name, json, userId, token,
                new JsonCallback<ResponseBean<List<CollectListData>>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<List<CollectListData>>> response) {
                        if (response.body().recvType == 0) {

                            // A successful response with a null or empty list is reported as a
                            // failure with the fixed text 暂无收藏数据 (no collection data), so
                            // getCollectionDataSuccess always receives at least one item.
                            if(response.body().extra != null &&  response.body().extra.size() > 0){
                                mView.getCollectionDataSuccess(response.body().extra);

                            }else{
                                mView.getCollectionDataFailed("暂无收藏数据");
                            }

                        } else if (response.body().recvType == 1) {

                            // recvType 1 logs and forwards the server's reason; any other value is
                            // ignored.
                            LogUtils.e("logoutFailed:" + response.body().reason);
                            mView.getCollectionDataFailed(response.body().reason);

                        }
                    }

                });
    }

}
