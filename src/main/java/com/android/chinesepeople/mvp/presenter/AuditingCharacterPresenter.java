/*
 * Sets the audit status of one article and gives the returned record to the view. requestEditData
 * puts artId and shStatus into a JSON object and sends it with the user's id and token. On
 * recvType 0 it calls editBean with the returned PublishedBean; every other reply, and a failed
 * request, produce no call on the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.PublishedBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AuditingCharacter_Contract;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AuditingCharacterPresenter extends AuditingCharacter_Contract.Presenter {
    @Override
    public void requestEditData(String userId, String token
            , String account, String artId, int shStatus) {
        JSONObject param = new JSONObject();
        // JSONObject.put declares JSONException. If one is thrown, the stack trace is printed and
        // the request still goes out with whatever keys were added before it.
        try {
            param.put("artId",artId);
            param.put("shStatus",shStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // param.toString() serializes the object, for example {"artId":"12","shStatus":1} when
        // artId is "12" and shStatus is 1.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2,
                5,
                param.toString(), userId, token, new JsonCallback<ResponseBean<PublishedBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<PublishedBean>> response) {
                        if (response.body().recvType==0) {
                            mView.editBean(response.body().extra);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<PublishedBean>> response) {
                        super.onError(response);
                    }
                });
    }
}
