/*
 * Publishes a user post with attached media as one multipart upload and reports the outcome to the
 * view. The reply is read as raw JSON text rather than through a typed bean. A recvType of 0
 * counts as success, and any other value shows the server's reason.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.UploadImgAndVideoBean;
import com.android.chinesepeople.mvp.contract.PublishDynamic_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishDynamicPresenter extends PublishDynamic_Contract.Presenter {
    @Override
    public void requestPublishDynamic(String userName, String description, List<UploadImgAndVideoBean> list) {
        HttpParams params = new HttpParams();
        // list must not be null, since size() is called on it. Each entry's path becomes a file
        // part keyed from 1 upward, so three entries give pic1, pic2 and pic3, and an empty list
        // sends only the text fields.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                params.put("pic" + Integer.toString(i + 1), new File(list.get(i).getPath()));
            }
        }
        // The user name goes under the key "username" and the text under "dtnr". These keys must
        // match the form fields the upload servlet reads.
        params.put("username", userName);
        params.put("dtnr",description);
        // isMultipart(true) forces a multipart body, so the form keeps that layout even when no
        // file part is present.
        PostRequest<String> request = OkGo.<String>post("https://app.service.example/api/UploadServlet").isMultipart(true);
        request.params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i("上传结果:"+response.body());
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response.body());
                            if (jsonObject.getInt("recvType")==0){
                                mView.publishDynamicSuccess("上传成功！");
                            }else {
                                mView.publishDynamicFailed(jsonObject.getString("reason"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
