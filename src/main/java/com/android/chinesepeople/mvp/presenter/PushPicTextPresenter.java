/*
 * Backs the picture-and-text publishing screen. It loads the column tree an article is filed
 * under, loads an existing article for editing, and uploads the article itself. The first two use
 * the shared JSON endpoint with code 2 and typed reply beans. Publishing builds a form for a
 * separate upload servlet and parses the reply as raw JSON. The picked media are split by type:
 * hosted images travel as a JSON list of URLs and local JPEG files travel as file parts.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.PublishedBean;
import com.android.chinesepeople.bean.ThreeGradeColumn;
import com.android.chinesepeople.bean.UploadArticle;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.PushPicText_Contract;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushPicTextPresenter extends PushPicText_Contract.Presenter {
    @Override
    public void requestCulomnData() {
        // Sent with an empty payload, user id and token, so the column list is requested without
        // any user identity.
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 2, 40, "", "", "",
                new JsonCallback<ResponseBean<List<ThreeGradeColumn>>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<List<ThreeGradeColumn>>> response) {
                        if (response.body().recvType == 0) {
                            mView.Success(response.body().extra);
                        }else if (response.body().recvType == 1) {
                       mView.error(response.body().reason);
                        }
                    }

                });
    }

    @Override
    public void publishCharater(String currentUserId, String currentToken,
                                String currentUserName, String title, String html,
                                int catId, int subId, int itemId, List<LocalMedia> imgs, String artId) {

        HttpParams params=new HttpParams();
        // The caller's artId, identity, title, HTML body and the three ids catId, subId and itemId
        // all go into the form as plain fields, each put with the flag false.
        params.put("artId",artId,false);
        params.put("userId",currentUserId,false);
        params.put("token",currentToken,false);
        params.put("userName",currentUserName,false);
        params.put("title",title,false);
        params.put("content",html,false);
        params.put("catId",catId,false);
        params.put("subId",subId,false);
        params.put("itemId",itemId,false);
        // imgs must not be null. Each entry with a non-empty path is sorted by its picture type,
        // and entries of any other type or with an empty path are dropped. For example, a hosted
        // image, a local JPEG and an entry with an empty path give one URL in imageUrlList and one
        // upload file.
        if (imgs.size()>0){
            List<UploadArticle>list=new ArrayList<>();
            for (int i=0;i<imgs.size();i++){
                // The path is tested before getPictureType() in both branches, so an entry with an
                // empty path is skipped without its type being read.
                if (!imgs.get(i).getPath().equals("")&&imgs.get(i).getPictureType().equals("url")){
                    UploadArticle uploadArticle=new UploadArticle();
                    uploadArticle.setImageUrl(imgs.get(i).getPath());
                    list.add(uploadArticle);
                }else if (!imgs.get(i).getPath().equals("")&&imgs.get(i).getPictureType().equals("image/jpeg")){
                    // Every local JPEG is put under the same key, upload.
                    params.put("upload", new File(imgs.get(i).getPath()));
                }
            }
            // imageUrlList is added only when at least one hosted URL was found. It holds a Gson
            // array of UploadArticle objects.
            if (list.size()>0){
                params.put("imageUrlList",new Gson().toJson(list));
            }
        }
        PostRequest<String> request = OkGo.<String>post("https://app.service.example/api/UploadArticleServlet");
        request.params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response.body());
                            if (jsonObject.getInt("recvType")==0){
                                mView.publishSuccess("上传成功！");
                            }else {
                                mView.publishError(jsonObject.getString("reason"));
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
    public void requestEditData(String currentUserId, String currentToken, String userName, String artId, int shStatus) {
        // The payload is a small JSON object naming the article and its shStatus, for example
        // {"artId":"5","shStatus":1}. A JSONException while building it is printed, and the
        // request still goes out with whatever was put.
        JSONObject object=new JSONObject();
        try {
            object.put("artId",artId);
            object.put("shStatus",shStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 2, 5, object.toString(), currentUserId, currentToken,
                new JsonCallback<ResponseBean<PublishedBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<PublishedBean>> response) {
                        // Only recvType 0 reaches the view, with the PublishedBean taken from
                        // extra; any other reply leaves editBean uncalled.
                        if (response.body().recvType==0){
                            mView.editBean(response.body().extra);
                        }
                    }

                });
    }
}
