/*
 * Uploads one video file with its title and type to the video upload servlet and reports the
 * result to the view. A server refusal, an unparsable reply and a failed request each end in
 * mView.error. As a result, the view hears back exactly once whichever way the request finishes.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.PushVideo_Contract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class PushVideoPresenter extends PushVideo_Contract.Presenter {
    @Override
    public void requestPublish(String currentUserId, String currentToken, File videoFile, String title, int type) {
        HttpParams params = new HttpParams();
        // vid is sent as an empty string together with the caller's identity. videoFile is added
        // as the file part under the key video.
        params.put("vid", "", false);
        params.put("userId", currentUserId, false);
        params.put("token", currentToken, false);
        params.put("video", videoFile);
        params.put("title", title, false);
        params.put("type", type, false);
        PostRequest<String> request = OkGo.<String>post("https://app.service.example/api/VideoUploadServlet");
        request.params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response.body());
                            // The catch below reports a reply that is not JSON, or has no
                            // recvType, to the view as an error.
                            if (jsonObject.getInt("recvType") == 0) {
                                mView.Success("上传成功！");
                            } else {
                                mView.error(jsonObject.getString("reason"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.error("上传失败！");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Runs after the base handling, so a network or server failure shows the
                        // same upload-failed text as a bad reply.
                        mView.error("上传失败！");
                    }
                });
    }

}
