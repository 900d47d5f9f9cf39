/*
 * Talks to two back ends for the interact fragment: a separate plain-HTTP service for checking and
 * importing an app user, and the general servlet for vote application info. Replies from the
 * separate service are read as raw strings, while the servlet's replies go through ResponseBean.
 * Each of the three requests has its own success and failure callbacks on the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ApplyVoteInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.InterractFragment_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractFragmentPresenter extends InterractFragment_Contract.Presenter {

    @Override
    public void requestUserData(String userId) {
        // This goes to a separate plain-HTTP host with userId appended to the path as given. The
        // reply is raw JSON with an errcode field, not a ResponseBean.
        OkGo.<String>get("http://203.0.113.10:9205/h5/appUser/" + userId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // errcode 0 is success and 1 is failure. Any other value calls nothing, and an
                    // absent errcode makes getInt throw.
                    if (jsonObject.getInt("errcode") == 0) {
                        LogUtils.i("加载成功");
                        mView.requestSuccess();
                    } else if (jsonObject.getInt("errcode") == 1) {
                        LogUtils.i("加载失败");
                        mView.requestError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    @Override
    public void importUser(String s_json) {
        // s_json is sent as the raw JSON body, with no user id or token attached.
        OkGo.<String>post("http://203.0.113.10:9205/h5/appUser/importUser").upJson(s_json).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Any HTTP success counts as imported; the body is not read.
                mView.importSuccess();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.importError();
            }
        });

    }

    @Override
    public void query(String userId, String token) {
        // An empty string is sent in the payload slot.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 12,
                53, "", userId, token, new JsonCallback<ResponseBean<ApplyVoteInfo>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ApplyVoteInfo>> response) {
                        // recvType 0 with a null extra calls nothing, and every nonzero recvType,
                        // not just 1, calls queryError.
                        if (response.body().recvType == 0) {
                            if (response.body().extra != null)
                                mView.querySuccess(response.body().extra);
                        } else
                            mView.queryError();
                    }
                });
    }
}
