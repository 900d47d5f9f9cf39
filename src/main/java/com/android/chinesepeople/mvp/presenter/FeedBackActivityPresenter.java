/*
 * Sends user feedback by wrapping the type and content in a small object. Gson serialises that
 * object to JSON, which is posted through the general endpoint. The server's reason text goes back
 * to mView.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.FeedbackActivity_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

public class FeedBackActivityPresenter extends FeedbackActivity_Contract.Presenter {

    @Override
    public void commitData(String userId, String token, String feedBackType, String content) {
        // Wrapping the two values in Feed makes Gson write one JSON object keyed feedBackType and
        // content.
        Feed feed = new Feed();
        feed.setFeedBackType(feedBackType);
        feed.setContent(content);
        String params = new Gson().toJson(feed);
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                14, 3, params, userId, token, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // The reason is passed on whatever recvType is, so the same call carries
                        // both success and failure text.
                        mView.commitResult(response.body().reason);
                    }
                });


    }

    /**
     * Gson reads these field names as the JSON keys, so renaming a field changes what the server
     * receives.
     */
    class Feed {
        private String feedBackType;
        private String content;

        public Feed() {
        }

        public String getFeedBackType() {
            return feedBackType;
        }

        public void setFeedBackType(String feedBackType) {
            this.feedBackType = feedBackType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
