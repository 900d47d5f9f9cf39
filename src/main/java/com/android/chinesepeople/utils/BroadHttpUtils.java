/*
 * Sends radio-related requests: add or remove a favourite, count a live play, and add or
 * bulk-delete listening history. Each method builds a small JSON body and posts it through OkUtil
 * to the same GeneralServlet endpoint with 9 and a per-action number, the user id and the token
 * from SingleInstance. Each reply's recvType is turned into a call to the optional HttpCallback
 * through reportSuc and reportError.
 */
package com.android.chinesepeople.utils;

import android.app.Activity;

import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BroadHttpUtils {


    /**
     * 传 addOrDel:0
     * radioid:[] // 将要添加/删除 收藏的电台 id
     *
     * 返回
     * recvType
     */
    public static void postDataForCollect(Activity mContext, int oper, final int itemId, final HttpCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {

            // oper 0 sends addOrDel 1 (add) and oper 1 sends 0 (delete); any other oper leaves
            // addOrDel out.
            if(oper == 0){
                jsonObject.put("addOrDel", 1);
            }else if(oper == 1){
                jsonObject.put("addOrDel", 0);
            }

            // The id is sent as a string here but as a number in addPlayerTrack.
            jsonObject.put("radioid", itemId + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkUtil.postStringRequest("https://app.example/cpmsi/GeneralServlet", 9, 3, jsonObject.toString(),
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response.body());
                            // recvType 0 calls suc and 1 calls error. Other values call neither,
                            // and optInt gives 0 when the key is absent, so a reply without
                            // recvType counts as success.
                            switch (jsonResponse.optInt("recvType")) {
                                case 0:
                                    reportSuc(callback);
                                    break;
                                case 1:
                                    reportError(callback);
                                    break;
                            }
                        } catch (JSONException e) {
                            // An unparseable body is logged and reported as an error.
                            e.printStackTrace();
                            reportError(callback);
                        }
                    }
                });
    }


    /**
     * 直播播放量 +1 接口
     *
     * @param mContext
     * @param itemId
     */
    public static void addPlayerTrack(Activity mContext, int itemId, final HttpCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("radioid", itemId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkUtil.postStringRequest("https://app.example/cpmsi/GeneralServlet", 9, 7, jsonObject.toString(),
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext), new StringCallback() {
                    // Only onSuccess is overridden, so just a received body reaches the callback.
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response.body());
                            switch (jsonResponse.optInt("recvType")) {
                                case 0:
                                    reportSuc(callback);
                                    break;
                                case 1:
                                    reportError(callback);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            reportError(callback);
                        }
                    }
                });
    }

    /**
     * 批量删除 历史记录

     * addOrDel 是 添加为1，删除为0
     * radioid 直播频道主键id，例如 radioid 传 2,3,4
     *
     * @param mContext
     * @param list     直播频道主键id集合
     *
     * recvType
     */
    public static void delListHistory(Activity mContext, List<String> list, final HttpCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // History add and delete share action number 5 and differ only by addOrDel, 1 for add
            // and 0 for delete.
            jsonObject.put("addOrDel", 0);
            jsonObject.put("radioid", concatRadioData(list));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkUtil.postStringRequest("https://app.example/cpmsi/GeneralServlet", 9, 5, jsonObject.toString(),
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response.body());
                            switch (jsonResponse.optInt("recvType")) {
                                case 0:
                                    reportSuc(callback);
                                    break;
                                case 1:
                                    reportError(callback);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            reportError(callback);
                        }
                    }
                });
    }

    /**
     * Joins ids with commas, e.g. ["2","3","4"] gives "2,3,4"; when BroadUtils.checkList rejects
     * the list, the result is an empty string.
     */
    public static String concatRadioData(List<String> list) {
        String result = "";
        if (BroadUtils.checkList(list)) {
            StringBuilder builder = new StringBuilder();
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                String s = (String)iterator.next();
                builder.append(s + ",");
            }

            // 去掉末尾的逗号
            result = builder.toString().substring(0, builder.toString().length() - 1);
        }

        return result;
    }

    /**
     * 成功 addOrDel 是 添加为1，删除为0
     *
     * 历史电台添加
     * @param mContext
     * @param radioId  直播频道主键id
     */
    public static void addHistory(Activity mContext, String radioId, final HttpCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addOrDel", 1);
            jsonObject.put("radioid", radioId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkUtil.postStringRequest("https://app.example/cpmsi/GeneralServlet", 9, 5, jsonObject.toString(),
                SingleInstance.getInstance().getUserId(mContext),
                SingleInstance.getInstance().getToken(mContext), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response.body());
                            switch (jsonResponse.optInt("recvType")) {
                                case 0:
                                    reportSuc(callback);
                                    break;
                                case 1:
                                    reportError(callback);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            reportError(callback);
                        }
                    }
                });
    }

    /**
     * A null callback is allowed and skipped, in this method and in reportError.
     */
    public static void reportSuc(HttpCallback callback) {
        if (callback != null) {
            callback.suc();
        }
    }

    public static void reportError(HttpCallback callback) {
        if (callback != null) {
            callback.error();
        }
    }

    public interface HttpCallback{
        void suc();
        void error();
    }

}
