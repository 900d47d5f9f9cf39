/*
 * Fetches one author's WriterInfoBean. It serializes a small holder with the author's id and a
 * fixed type into JSON, posts it with codes 16 and 5, and hands extra to the view when recvType is
 * 0.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.WriterInfoBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WriterInfoFragment_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

public class WriterInfoFragmentPresenter extends WriterInfoFragment_Contract.Presenter
{
    /**
     * Used only as the Gson serialization shape for the request. Gson writes its private fields by
     * name, so renaming perUserId or type changes the keys the server receives.
     */
    class ResqustMessage
    {
        private String perUserId;
        private String type;

        public String getPerUserId()
        {
            return perUserId;
        }

        public void setPerUserId(String perUserId)
        {
            this.perUserId = perUserId;
        }

        public String getType()
        {
            return type;
        }

        public void setType(String type)
        {
            this.type = type;
        }
    }

    @Override
    public void requestWriterInfo(String userId, String token, String authorUserId)
    {
        ResqustMessage resqustMessage = new ResqustMessage();
        resqustMessage.setPerUserId(authorUserId);
        // type is serialized as a JSON string, e.g. {"perUserId":"42","type":"1"}. Gson omits null
        // fields by default, so a null authorUserId drops that key.
        resqustMessage.setType("1");
        Gson gson = new Gson();
        String json = gson.toJson(resqustMessage);
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 16, 5, json, userId, token, new JsonCallback<ResponseBean<WriterInfoBean>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<WriterInfoBean>> response)
            {
                if (response.body().recvType == 0)
                {

                    // WriterInfo receives extra as-is and may get null. A recvType other than 0,
                    // and any transport error, never reach the view.
                    mView.WriterInfo(response.body().extra != null ? response.body().extra : null);
                }
            }
        });
    }
}
