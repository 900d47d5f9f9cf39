/*
 * Saves a vote topic with a cover image and loads data back for this form, passing each outcome to
 * mView. saveData builds a multipart form with OkGo and parses the raw JSON reply by hand.
 * queryData goes through OkUtil.postJsonRequest and gets back a ResponseBean already typed as
 * CreatVote40. Both calls are asynchronous, so results reach the view only from their callbacks.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CreatVote40;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.Create40One_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class Create40OnePresenter extends Create40One_Contract.Presenter{


    /**
     * The request is multipart so the cover File is uploaded as a file part beside the plain text
     * fields; voteType and voteSubType are sent as their int values.
     */
    @Override
    public void saveData(String userId,String token , String remark, File file,int voteType,int voteSubType) {
        OkGo.<String>post("https://app.service.example/cpmsi/VoteTopicSaveServlet")
                .params("userId", userId)
                .params("token", token)
                .params("remark", remark)
                .params("cover",file)
                .params("voteType", voteType)
                .params("voteSubType", voteSubType)
                .isMultipart(true).
                execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i(response.body());
                        try {
                            // The body is parsed here because a StringCallback yields plain text;
                            // a reply that is not JSON, or that lacks recvType or reason, goes to
                            // the catch and the view is never told.
                            JSONObject jsonObject =new JSONObject(response.body());
                            // Only recvType 0 counts as saved; any other value is reported as an
                            // error with the server's reason text.
                            if (jsonObject.getInt("recvType") ==0){
                                mView.saveSuccess();
                            }else {
                                mView.saveError(jsonObject.getString("reason"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network or HTTP failure the exception's message becomes the error
                        // text.
                        mView.saveError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Sends 12 and 2 with an empty params string; a recvType 0 reply whose extra is null is
     * treated like a recvType 1 reply, and other recvType values reach neither view method.
     */
    @Override
    public void queryData(String userId, String token) {
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                12,2, "", userId, token,new JsonCallback<ResponseBean<CreatVote40>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<CreatVote40>> response) {
                        if (response.body().recvType == 0){
                            if (response.body().extra != null){
                                mView.querySuccess(response.body().extra);
                            }else {
                                mView.queryError();
                            }
                        }else if (response.body().recvType == 1){
                            mView.queryError();
                        }
                    }

                });
    }

}
