/*
 * Stand-in for OkGo's PostRequest (com.lzy.okgo.request): a JSON or text body, a form, or a
 * multipart form when a file is added or isMultipart(true) is set.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private boolean isMultipart;
    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        body = RequestBody.create(JSON, json);
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody requestBody = body;
        if (requestBody == null) {
            if (isMultipart || !params.fileParamsMap.isEmpty()) {
                MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                    for (String v : e.getValue()) mb.addFormDataPart(e.getKey(), v);
                }
                for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                    for (File f : e.getValue()) {
                        // Every file part is sent as application/octet-stream in this stub,
                        // whereas OkGo picks the part's type from the file name.
                        mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(STREAM, f));
                    }
                }
                if (params.urlParamsMap.isEmpty() && params.fileParamsMap.isEmpty()) {
                    mb.addFormDataPart("", "");
                }
                requestBody = mb.build();
            } else {
                FormBody.Builder fb = new FormBody.Builder();
                for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                    for (String v : e.getValue()) fb.add(e.getKey(), v);
                }
                requestBody = fb.build();
            }
        }
        return new okhttp3.Request.Builder().url(url).headers(headers.build()).tag(tag).post(requestBody).build();
    }
}
