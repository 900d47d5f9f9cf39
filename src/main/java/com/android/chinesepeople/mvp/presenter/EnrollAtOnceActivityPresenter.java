/*
 * Places an enrolment order for a list of courses by posting form fields straight to a dedicated
 * endpoint with OkGo. It reads back whether the order was inserted and its ddid. Every outcome
 * goes to the view through the one Success(boolean, String) method. On a failure it passes false
 * and null.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ClassBean;
import com.android.chinesepeople.mvp.contract.EnrollAtOnceActivity_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EnrollAtOnceActivityPresenter extends EnrollAtOnceActivity_Contract.Presenter {

    @Override
    public void creatEnrollData(String userId
            , String userName
            , String realName
            , String userSex
            , String userType
            , String userPhone
            , String userCompany
            , List<ClassBean> list
    ) {
        // Sent as form fields, not a JSON body; the course list travels as a single field holding
        // its JSON text.
        HttpParams httpParams = new HttpParams();
        httpParams.put("appuserid", userId);
        httpParams.put("appusername", userName);
        httpParams.put("gmyhname", realName);
        httpParams.put("gmyhxb", userSex);
        httpParams.put("gmyhxz", userType);
        httpParams.put("gmyhdh", userPhone);
        // When userCompany is null the gmygs field is left out of the request entirely rather than
        // sent empty.
        if (userCompany != null) {
            httpParams.put("gmygs", userCompany);
        }
        // Gson turns the list into a JSON array string, and a null list becomes the text null.
        httpParams.put("xxkcList", new Gson().toJson(list));
        OkGo.<String>post("https://app.service.example/cpmsi/OnlineLearnGmXxServlet")
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // extra holds JSON inside a string, so it is read with getString and
                            // parsed a second time; if isInsert or ddid is missing, the catch path
                            // below runs instead.
                            JSONObject jobj = new JSONObject(jsonObject.getString("extra"));
                            boolean isInsert = jobj.getBoolean("isInsert");
                            String ddid = jobj.getString("ddid");
                            mView.Success(isInsert, ddid);
                        } catch (JSONException e) {
                            // Any parse failure is told to the view as an order not made.
                            e.printStackTrace();
                            mView.Success(false, null);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // So is a request failure.
                        super.onError(response);
                        mView.Success(false, null);
                    }
                });
    }
}
