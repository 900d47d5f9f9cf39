/*
 * Loads one CourseBean by course id through the shared JSON helper. It creates an order for that
 * course with a separate form POST made directly through OkGo. The order reply is parsed by hand
 * with org.json instead of a typed callback, and the view receives the insert flag and the order
 * id.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CourseBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.OnLineClassActivity_Contract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OnLineClassActivityPresenter extends OnLineClassActivity_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, String courseId) {
        // courseId itself is the payload string, with the integer pair 7 and 5; extra goes to the
        // view's Success without any recvType check.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 7, 5, courseId, userId, token, new JsonCallback<ResponseBean<CourseBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<CourseBean>> response) {
                mView.Success(response.body().extra);
            }
        });
    }

    @Override
    public void createOrder(String userId, String userName, String courseId, String price) {
        // OkGo sends these as form fields named appuserid, appusername, kcid and kcjq; the price
        // stays a string and is sent as given.
        HttpParams params = new HttpParams();
        params.put("appuserid", userId);
        params.put("appusername", userName);
        params.put("kcid", courseId);
        params.put("kcjq", price);
        OkGo.<String>post("https://app.example/cpmsi/OnlineLearnGmXsServlet").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response.body());
                            // extra is read as text and parsed a second time into its own object.
                            // A missing extra, isInsert or ddid throws JSONException, which is
                            // printed and leaves createResult uncalled.
                            JSONObject extra  = new JSONObject(jsonObject.getString("extra"));
                            boolean isInsert = extra.getBoolean("isInsert");
                            String ddid = extra.getString("ddid");
                            mView.createResult(isInsert, ddid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a failed request only the base handling runs, and the view is not
                        // told.
                        super.onError(response);
                    }
                });
    }
}
