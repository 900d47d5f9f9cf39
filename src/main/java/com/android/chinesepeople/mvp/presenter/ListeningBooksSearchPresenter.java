/*
 * Sends a caller-built JSON request through OkUtil.postJsonRequest, signed with the user id and
 * token held in userInfo, and hands the resulting list of ListZjRmtjBean items to the view.
 * recvType 0 gives the view both reason and the list, recvType 1 gives reason alone, and any other
 * value is ignored.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ListeningBooksMainBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksSerch_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ListeningBooksSearchPresenter extends ListeningBooksSerch_Contract.Presenter {
    /**
     * Read once at construction. getData dereferences it, so a user must already be set.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();
    @Override
    public void getData(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",8,16,json,userInfo.getUserId(),userInfo.getToken(),new JsonCallback<ResponseBean<List<ListeningBooksMainBean.ListZjRmtjBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ListeningBooksMainBean.ListZjRmtjBean>>> response) {
                if(response.body().recvType==0){
                    mView.getDataSuccess(response.body().reason,response.body().extra);
                }else if(response.body().recvType==1){
                    mView.getDataFailed(response.body().reason);
                }
            }
        });
    }
}
