/*
 * Loads class lists and records clicks over the shared endpoint with routing number 7. Online
 * classes use 4 and underline classes use 6. Both parse ClassBean lists and hand extra to
 * onlineSuccess or underlineSuccess without checking recvType. addDjl uses 12 and only writes a
 * log line, telling the view nothing. Every call sends a single id string as the payload ahead of
 * the user id and token.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ClassBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.TeaClassListFragment_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class TeaClassListFragmentPresenter extends TeaClassListFragment_Contract.Presenter {
    /**
     * Online class list. id is sent as the payload string ahead of the user id and token.
     */
    @Override
    public void requestOnlineData(String id, String userId, String token) {
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 7, 4, id, userId, token,
                new JsonCallback<ResponseBean<List<ClassBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ClassBean>>> response) {
                mView.onlineSuccess(response.body().extra);
            }

            @Override
            public void onError(Response<ResponseBean<List<ClassBean>>> response) {
                // The view is not called on failure, so an online list that fails to load leaves
                // the screen as it was.
                super.onError(response);
            }
        });
    }


    @Override
    public void requestUnderlineData(String id, String userId, String token) {
        // Same shape as requestOnlineData except routing number 6 and the underlineSuccess
        // callback. Only onSuccess is overridden, so failures get JsonCallback's default handling
        // alone.
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 7, 6, id, userId, token,
                new JsonCallback<ResponseBean<List<ClassBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ClassBean>>> response) {
                mView.underlineSuccess(response.body().extra);
            }
        });
    }




    /**
     * The parameter order differs from the sibling methods: userId and token come first here, and
     * the class id is sent as the payload.
     */
    @Override
    public void addDjl(String userId, String token, String classId) {
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 7, 12, classId, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                // recvType 0 and 1 each log a fixed message, and other values log nothing. The
                // outcome never reaches the view.
                if (response.body().recvType == 0){
                    LogUtils.i("统计点击量");
                }else if(response.body().recvType == 1){
                    LogUtils.i("接口返回数据错误");
                }
            }
        });
    }
}
