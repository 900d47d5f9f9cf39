/*
 * Uploads an identity record and its front and back images as one multipart POST, then hands the
 * parsed reply to the view. Text fields always go into HttpParams, and each image file is added
 * only when its path is non-null. The reply is parsed with org.json so that a missing or null
 * reason or extra becomes null instead of an error. The view then gets recvType, reason and the
 * UploadResult through Success.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.UploadResult;
import com.android.chinesepeople.mvp.contract.AddCredentials_Contract;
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

public class AddCredentialsPresenter extends AddCredentials_Contract.Presenter {
    @Override
    public void request(String userId, String token, String id, String proxy, String name, String code, String frontUrl, String reverseUrl) {
        HttpParams params = new HttpParams();
        // Passing true replaces any earlier value under the same key instead of adding a duplicate
        // entry.
        params.put("id", id,true);
        params.put("proxy", proxy,true);
        params.put("name", name,true);
        params.put("code", code,true);
        params.put("userId", userId,true);
        params.put("token", token,true);
        // When frontUrl is null, no front part is sent. The same holds for reverseUrl and the back
        // part.
        if (frontUrl!=null){
            File imgFile = new File(frontUrl);
            params.put("front", imgFile);
        }
        if (reverseUrl!=null){
            File imgFile1 = new File(reverseUrl);
            params.put("back", imgFile1);
        }
        // The multipart form carries the text fields and files in one body.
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
                            // isNull covers both an absent key and an explicit JSON null.
                            if (!jsonObject.isNull("reason")){
                                reason = jsonObject.getString("reason");
                            }
                            if (!jsonObject.isNull("extra")){
                                // The extra object is taken as a string and converted to
                                // UploadResult by Gson.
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
                // The default handler runs, and the view hears nothing about the failure.
                super.onError(response);
            }
        });
    }

}
