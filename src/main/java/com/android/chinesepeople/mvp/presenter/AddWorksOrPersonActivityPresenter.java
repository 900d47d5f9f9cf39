/*
 * Uploads a vote item, its cover image and any attachments as one multipart POST and reports the
 * outcome to the view. updataWord puts the text fields and files into HttpParams, and the reply
 * string is parsed into a raw ResponseBean. recvType 0 passes extra as a string to updataSuccess,
 * and anything else passes reason to updatafailed. Transport errors also reach updatafailed, with
 * the exception message or a fixed fallback.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.Annex;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.mvp.contract.AddWorksOrPersonActivity_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

public class AddWorksOrPersonActivityPresenter extends AddWorksOrPersonActivity_Contract.Presenter {


    @Override
    public void updataWord(String userId, String token, String voteId, String uploadCode, String itemCode, String title, String intro, String coverPath, List<Annex> annexList) {
        HttpParams httpParams = new HttpParams();
        httpParams .put("voteId",voteId,true);
        // The form key is uploadorCode, which differs from the parameter name uploadCode.
        httpParams .put("uploadorCode",uploadCode,true);
        httpParams .put("itemCode",itemCode,true);
        httpParams .put("title",title,true);
        // coverPath must be non-null, because new File(null) throws NullPointerException before any
        // request is sent.
        httpParams .put("cover",new File(coverPath));
        httpParams .put("remark",intro,true);
        httpParams.put("userId",userId,true);
        httpParams.put("token",token,true);
        // annexList must be non-null. Attachments are numbered from 1, so three paths are sent as
        // attachment1, attachment2 and attachment3.
        if (annexList.size()>0){
            // The loop reads index i-1, so each attachment name lines up with its list position.
            for (int i = 1 ; i<=annexList.size();i++){
                File files = new File(annexList.get(i-1).getPath());
                httpParams.put("attachment"+i, files);
            }
        }
        // Multipart mode keeps the cover, the attachments and the text fields in one form body.
        PostRequest<String> request = OkGo.<String>post("https://server.example/cpmsi/VoteItemSaveServlet").isMultipart(true).params(httpParams);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // With the raw ResponseBean type, Gson gives extra a generic JSON value, which is
                // only turned into text by toString.
                ResponseBean responseBean = new Gson().fromJson(response.body(), ResponseBean.class);
                if (responseBean.recvType==0){
                    mView.updataSuccess(responseBean.getExtra().toString());
                }else {
                    mView.updatafailed(responseBean.getReason());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable e = response.getException();
                // When the exception or its message is null, the fixed text is used instead, so
                // the view always receives a non-null string.
                mView.updatafailed(e != null && e.getMessage() != null ? e.getMessage() : "upload failed");
            }
        });

    }
}
