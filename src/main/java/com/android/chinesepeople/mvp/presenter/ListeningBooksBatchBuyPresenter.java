/*
 * Supports buying programs from an on-demand channel in a batch. getProgramList pages through the
 * channel's programs through QTSDK. getChannelOndemand asks the media API which program ids this
 * user can already access, which lets the view filter out programs already bought. buyChannel then
 * posts the purchase to the app's servlet using the user captured in userInfo.
 */
package com.android.chinesepeople.mvp.presenter;

import android.content.Context;

import com.android.chinesepeople.bean.ListeningBooksChannelOndemandBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksBatchBuy_Contract;
import com.android.chinesepeople.utils.DeviceUtil;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.callbacks.QTCallback;
import fm.qingting.qtsdk.entity.ChannelProgram;
import fm.qingting.qtsdk.entity.QTListEntity;

import java.util.ArrayList;
import java.util.List;

public class ListeningBooksBatchBuyPresenter extends ListeningBooksBatchBuy_Contract.Presenter {
    /**
     * Read from the SingleInstance store once, when the presenter is created; buyChannel takes the
     * user id and token from it on every purchase.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();

    /**
     * 请求频道点播节目列表的一页
     *
     * @param channelId
     * @param startIndex
     * @param sortBy
     */
    @Override
    public void getProgramList(final int channelId, final int startIndex, String sortBy) {
        LogUtils.e("channelId==" + channelId + "    pageIndex==" + startIndex + "   sort==" + sortBy);
        // The second argument is passed as null, and startIndex and sortBy go straight to the SDK.
        // done receives either the page or a QTException.
        QTSDK.requestChannelOnDemandProgramList(channelId, null, startIndex, sortBy, new QTCallback<QTListEntity<ChannelProgram>>() {
            @Override
            public void done(QTListEntity<ChannelProgram> entity, QTException e) {
                // A null exception means success. If the page's data is null or empty,
                // IsNull.hasValue fails and the view gets no call at all.
                if (e == null) {
                    List<ChannelProgram> programs = entity.getData();
                    if (IsNull.hasValue(programs)) {
                        mView.getProgramListSuccess(programs);
                    }
                } else {
                    // On failure the SDK's error code is logged, and only its message reaches the
                    // view.
                    LogUtils.e("e.getErrorCode()" + e.getErrorCode());
                    mView.getProgramListFailed(e.getMessage());
                }
            }
        });
    }


    /**
     * 用于筛选购买过的节目章节id
     * @param context
     * @param channelId
     */
    @Override
    public void getChannelOndemand(Context context,int channelId) {
        // tag(context) ties the request to that context so OkGo can cancel it by tag. The three
        // headers send the QT user id, the access token from QTSPUtils and the device id.
        OkGo.<String>get("https://api.open.qingting.fm/media/v7/channelondemand_access/" + channelId).tag(context)
                .headers("QT-User-Id", QTSPUtils.getQtUserId())
                .headers("QT-Access-Token", QTSPUtils.getQtAccessToken())
                .headers("QT-Device-Id", DeviceUtil.getDeviceId(context))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The raw body is mapped with Gson into the channel access bean before the
                        // error code is checked.
                        ListeningBooksChannelOndemandBean bean = GsonUtils.GsonToBean(response.body(), ListeningBooksChannelOndemandBean.class);
                        // Every branch on a parsed reply calls getChannelOndemandSuccess. A
                        // nonzero errcode, or data that is not valid, yields an empty list, which
                        // the view reads as no programs owned.
                        if (bean.getErrcode() == 0) {
                            ListeningBooksChannelOndemandBean.DataBean dataBean = bean.getData();
                            if (dataBean.isValid()) {
                                List<Integer> ids = dataBean.getProgram_ids();
                                mView.getChannelOndemandSuccess(ids);
                            } else {
                                mView.getChannelOndemandSuccess(new ArrayList<>());
                            }

                        } else {
                            mView.getChannelOndemandSuccess(new ArrayList<Integer>());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // HTTP failures get only OkGo's default handling, and the view is not
                        // called.
                        super.onError(response);
                    }
                });

    }

    @Override
    public void buyChannel(String json) {
        // The JSON payload is sent as a string, followed by the user id and token captured in
        // userInfo.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 8,
                14, json, userInfo.getUserId(), userInfo.getToken(), new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        // On success both reason and extra, here a String, go to the view; on
                        // recvType 1 only reason is passed.
                        if (response.body().recvType == 0) {
                            mView.buyChannelSuccess(response.body().reason, response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.buyChannelFailed(response.body().reason);
                        }
                    }
                });
    }

}
