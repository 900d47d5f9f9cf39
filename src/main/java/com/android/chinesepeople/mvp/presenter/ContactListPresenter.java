/*
 * Loads and deletes contacts with two posts under service code 11, each passing the caller's
 * remark string as data. Interface code 8 is used for the list and 9 for deletion. Each response
 * is logged in full first. recvType 0 then goes to the success callback and 1 sends the server
 * reason to the failure callback, while other values are only logged.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ContactListResult;
import com.android.chinesepeople.bean.DeleteContactResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ContactList_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ContactListPresenter extends ContactList_Contract.Presenter {

    @Override
    public void requestContactList(String remark, String userId, String token) {
        // Arguments go in the order remark, userId, token, the same order the method takes
        // them.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 11,
                8, remark, userId, token,
                new JsonCallback<ResponseBean<List<ContactListResult>>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<List<ContactListResult>>> response) {

                        // Logs the whole body before branching, so every response appears in the
                        // log whatever its recvType.
                        LogUtils.i(response.body().toString());

                        if (response.body().recvType == 0) {
                            LogUtils.i("getContactListSuccess:" + String.valueOf(response.body().extra));

                            mView.getContactListSuccess(response.body().extra);

                        } else if (response.body().recvType == 1) {

                            LogUtils.i("getContactListFailed:" + response.body().reason);
                            mView.getContactListFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestDeleteContact(String remark, String userId, String token) {
        // Same request shape as requestContactList with interface code 9; the result is read as a
        // DeleteContactResult list.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 11,
                9, remark, userId, token,
                new JsonCallback<ResponseBean<List<DeleteContactResult>>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<List<DeleteContactResult>>> response) {

                        LogUtils.e(response.body().toString());

                        if (response.body().recvType == 0) {
                            LogUtils.e("deleteContactSuccess:" + response.body().reason);
                            // On success both extra and reason go to the view, so it gets the
                            // server's message along with the result list.
                            mView.deleteContactSuccess(response.body().extra,response.body().reason);

                        } else if (response.body().recvType == 1) {
                            LogUtils.e("deleteContactFailed:" + response.body().reason);
                            mView.deleteContactFailed(response.body().reason);

                        }
                    }
                });
    }
}
