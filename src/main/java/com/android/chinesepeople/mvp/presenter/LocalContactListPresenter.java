/*
 * Posts caller-built JSON with an explicitly passed user id and token, and returns a list of
 * LocalContactListResult to the view. Every response body is logged in full before routing. Then
 * recvType 0 goes to the success method and recvType 1 goes to the failed method with reason.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LocalContactListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.LocalContactList_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LocalContactListPresenter extends LocalContactList_Contract.Presenter {

    @Override
    public void requestLocalContactList(String json,String userId,String token) {
        // The credentials come from the caller instead of a stored user, so this presenter does
        // not read SingleInstance at all.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",11,17,json,userId,token,new JsonCallback<ResponseBean<List<LocalContactListResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<LocalContactListResult>>> response) {
                LogUtils.i(response.body().toString());
                if(response.body().recvType==0){
                    // extra is logged before the view is notified. With recvType 0, a
                    // null extra is logged as "null" and the view is still notified.
                    LogUtils.i("getLocalContactListSuccess:"+response.body().extra);
                    mView.getLocalContactListSuccess(response.body().extra);
                }else if(response.body().recvType==1){
                    // The failure reason is logged before the view sees it, matching the success
                    // branch.
                    LogUtils.i("getLocalContactListFailed:"+response.body().reason);
                    mView.getLocalContactListFailed(response.body().reason);
                }
            }
        });
    }
}
