/*
 * Loads one vote topic for display. requestData posts the vote id with routing numbers 12 and 4
 * plus the user id and token. The reply is parsed into a CreatVoteBean, and the view is told of
 * success or failure from recvType.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CreatVoteBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ThemeShowActivity_Contract;
import com.lzy.okgo.model.Response;

public class ThemeShowActivityPresenter extends ThemeShowActivity_Contract.Presenter{
    /**
     * Loads one vote topic. Arguments arrive as userId, token, voteId, but voteId is sent as the
     * payload first.
     */
    @Override
    public void requestData(String userId,String token,String voteId) {
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet",12,4, voteId, userId, token, new JsonCallback<ResponseBean<CreatVoteBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<CreatVoteBean>> response) {
                // Only recvType 0 counts as success. Any other value, such as 1 or 2, calls
                // getThemeFailed, which carries no reason.
                if (response.body().recvType == 0){
                    mView.getThemeSuccess(response.body().extra);
                }else{
                    mView.getThemeFailed();
                }
            }
            @Override
            public void onError(Response<ResponseBean<CreatVoteBean>> response) {
                // A transport failure calls neither getThemeSuccess nor getThemeFailed, so the
                // view gets no signal for it.
                super.onError(response);

            }
        });
    }
}
