/*
 * Serves a fragment that loads a list of FamousTeaListBean and a single RecommedClassBean, each
 * through the general endpoint with a caller-supplied code. Each result goes to its own method on
 * mView. The two requests are independent and may finish in either order.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.FamousTeaListBean;
import com.android.chinesepeople.bean.RecommedClassBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.FamousTeacherListFragment_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FamousTeacherListFragmentPresenter extends FamousTeacherListFragment_Contract.Presenter {
    /**
     * code is sent as the params string with 7 and 3; extra goes to the view without a recvType
     * check, and a failed request only gets the base handling.
     */
    @Override
    public void requesData(String code, String userId, String token) {
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                7, 3, code, userId, token, new JsonCallback<ResponseBean<List<FamousTeaListBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<FamousTeaListBean>>> response) {
                        mView.success(response.body().extra);
                    }
                });
    }

    /**
     * Same shape with 7 and 2, but the reply's extra is read as one RecommedClassBean rather than
     * a list.
     */
    @Override
    public void requesRecomedData(String code, String userId, String token) {
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                7, 2, code, userId, token, new JsonCallback<ResponseBean<RecommedClassBean
                        >>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<RecommedClassBean>> response) {
                        mView.recommedSuccess(response.body().extra);
                    }

                    // Only the base handling runs on failure, so recommedSuccess is not called and
                    // the view is not told.
                    @Override
                    public void onError(Response<ResponseBean<RecommedClassBean>> response) {
                        super.onError(response);
                    }
                });
    }

}
