/*
 * Uploads an identity record with up to two image files as a multipart POST and reports the parsed
 * reply to the view. request builds HttpParams from the text fields, adds the front and back files
 * only when their paths are non-null, and posts the form. The string reply is parsed by hand with
 * org.json so that reason and extra can each be absent. When parsing succeeds, the view receives
 * recvType, with null for any missing field.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.UploadResult;
import com.android.chinesepeople.mvp.contract.AddCredentials1Activity_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCredentials1ActivityPresenter extends AddCredentials1Activity_Contract.Presenter {
    @Override
    public void request(String userId, String token, String id, String proxy, String name, String code, String frontUrl, String reverseUrl) {
        HttpParams params = new HttpParams();
        // The third argument true tells HttpParams to replace any value already stored under the
        // key rather than add a second one.
        params.put("id", id,true);
        params.put("proxy", proxy,true);
        params.put("name", name,true);
        params.put("code", code,true);
        params.put("userId", userId,true);
        params.put("token", token,true);
        // A null path skips the part entirely, so the server receives no front field at all.
        if (frontUrl!=null){
            File imgFile = new File(frontUrl);
            params.put("front", imgFile);
        }
        if (reverseUrl!=null){
            File imgFile1 = new File(reverseUrl);
            params.put("back", imgFile1);
        }
        // isMultipart(true) sends the text fields and any files together in one multipart form
        // body.
        PostRequest<String> post = OkGo.<String>post("https://server.example/cpmsi/IdCardSaveServlet").params(params).isMultipart(true);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.i(response.body().toString());
                //解析响应，拿出我们的数据
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                            int recvType = jsonObject.getInt("recvType");
                            String reason = null;
                            UploadResult extra = null;
                            // isNull is true both for a missing key and for a JSON null, so either
                            // case leaves reason as null.
                            if (!jsonObject.isNull("reason")){
                                reason = jsonObject.getString("reason");
                            }
                            if (!jsonObject.isNull("extra")){
                                // extra is read back as a JSON string and handed to Gson, which
                                // maps its fields onto UploadResult.
                                String s = jsonObject.getString("extra");
                                Gson gson = new Gson();
                                extra = gson.fromJson(s,UploadResult.class);
                            }
                    mView.Success(recvType,reason,extra);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Response<String> response) {
                // Only the default error handling runs, so the view is not told of transport
                // failures.
                super.onError(response);
            }
        });
    }
}
