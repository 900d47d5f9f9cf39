/*
 * Uploads editor content with OkGo multipart POSTs and reports the outcome to the inherited mView.
 * saveTemporaryData sends one file plus user, vote and item fields to a temporary-upload endpoint
 * and gets back a CharacterUpload. saveDataToSerlet sends a cover file, a title and a list of
 * CharacterUpload items as JSON to a save endpoint. Both parse the raw string response with
 * org.json: recvType 0 goes to the success callback, and 1 sends reason to the error callback. A
 * JSON error or a transport error also ends in the error callback, while any other recvType leaves
 * the view uncalled.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CharacterUpload;
import com.android.chinesepeople.mvp.contract.CharacterEditor_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CharacterEditorPresenter extends CharacterEditor_Contract.Presenter {
    @Override
    public void saveTemporaryData(String userId, String token, String key, String value, String voteId, String itemCode,final String localPath) {
        HttpParams params = new HttpParams();
        //处理文件
        params.put(key, new File(value));
        //处理参数
        params.put("userId", userId);
        params.put("token", token);
        params.put("voteId", voteId);
        params.put("itemCode", itemCode);
        //调用接口，上传
        OkGo.<String>post("https://app.example/cpmsi/UploadTmpServlet")
                .isMultipart(true)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A body that is not JSON, or one without recvType, throws
                            // JSONException and lands in the catch below.
                            JSONObject jsonObject = new JSONObject(response.body());
                            int recvType = jsonObject.getInt("recvType");
                            if (recvType == 0) {
                                // extra is read as a string and parsed again by Gson into a
                                // CharacterUpload; a missing extra throws JSONException.
                                CharacterUpload extra = new Gson().fromJson(jsonObject.getString("extra"),CharacterUpload.class);
                                // Attaches the caller's local path so the view receives the server
                                // data together with the file's location on the device.
                                extra.setLocalPath(localPath);
                                mView.saveTemporarySuccess(extra);
                            } else if (recvType == 1) {
                                // For example, {"recvType":1,"reason":"X"} results in
                                // saveTemporaryError("X").
                                mView.saveTemporaryError(jsonObject.getString("reason"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The exception message goes to the same error callback that a server
                            // reason uses.
                            mView.saveTemporaryError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures report the fixed text 上传失败 (upload failed) after the
                        // base handling.
                        mView.saveTemporaryError("上传失败");
                    }
                });
    }

    @Override
    public void saveDataToSerlet(String userId, String token, String voteId, String uploadorCode, String itemCode, String title, List<CharacterUpload> list, String coverPath) {
        HttpParams params = new HttpParams();
        //处理参数
        params.put("voteId", voteId);
        params.put("uploadorCode", uploadorCode);
        params.put("itemCode", itemCode);
        params.put("title", title);
        // coverPath must name a file; it is sent as the multipart part named cover.
        params.put("cover", new File(coverPath));
        params.put("userId", userId);
        params.put("token", token);
        // The whole item list travels as one JSON array string under remark; an empty list gives
        // [] and a null list gives null.
        params.put("remark", new Gson().toJson(list));
        OkGo.<String>post("https://app.example/cpmsi/VoteItemSaveServlet")
                .isMultipart(true)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int recvType = jsonObject.getInt("recvType");
                            if (recvType == 0) {
                                // On success extra is handed over as a plain string and is not
                                // parsed further.
                                mView.saveToSerletSuccess(jsonObject.getString("extra"));
                            } else if (recvType == 1) {
                                mView.saveToSerletError(jsonObject.getString("reason"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.saveToSerletError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // As with the temporary upload, a transport failure reports 上传失败.
                        mView.saveToSerletError("上传失败");
                    }
                });
    }
}
