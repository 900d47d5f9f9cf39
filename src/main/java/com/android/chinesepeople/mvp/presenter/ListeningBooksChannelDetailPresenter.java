/*
 * Backs a channel detail screen by issuing six kinds of request and handing each result to the
 * contract's view through mView. Four of them post a JSON body to one servlet URL through OkUtil
 * with the signed-in user's id and token, and they differ only in the pair of numbers passed after
 * the URL and in the type parsed from extra. getProgramList goes through QTSDK instead, and
 * getChannelOndemand does a plain OkGo GET with QT headers and parses the body itself. Every
 * outcome arrives later on a success or failure method of mView, so callers get nothing back and
 * must wait for those callbacks.
 */
package com.android.chinesepeople.mvp.presenter;

import android.content.Context;

import com.android.chinesepeople.bean.ListeningBooksChannelDetailBean;
import com.android.chinesepeople.bean.ListeningBooksChannelOndemandBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksChannelDetail_Contract;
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

public class ListeningBooksChannelDetailPresenter
        extends ListeningBooksChannelDetail_Contract.Presenter {
    /**
     * Read once when the presenter is constructed, so every request below sends the id and token
     * of the user SingleInstance held at that moment. If getUser returned null, each servlet
     * request method would throw before sending.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();

    @Override
    public void getData(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The pair 8, 19 selects this request on the shared servlet. The parsed ResponseBean
        // carries recvType, reason and extra, and on success extra is handed to the view as the
        // channel detail bean.
        OkUtil.postJsonRequest(
                url, 8, 19, params,
                userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<ListeningBooksChannelDetailBean>>() {

                    @Override
                    public void onSuccess(
                            Response<ResponseBean<ListeningBooksChannelDetailBean>> response) {
                        // recvType 0 delivers extra, and 1 delivers reason to getDataFailed. Any
                        // other value reaches neither callback, so the view gets no answer for
                        // that request.
                        if (response.body().recvType == 0) {
                            //请求成功
                            if (IsNull.hasValue(response.body())) {
                                if (mView != null) {
                                    mView.getDataSuccess(response.body().extra);
                                }
                            }
                        } else if (IsNull.hasValue(mView) && response.body().recvType == 1) {
                            //请求失败
                            mView.getDataFailed(response.body().reason);
                        }
                    }
                });
    }

    /**
     * Fetches one page of on-demand programs from the QingTing SDK rather than the servlet;
     * channelId, page and sort are passed through unchanged.
     */
    @Override
    public void getProgramList(int channelId, int page, String sort) {
        LogUtils.e("channelId==" + channelId + "    pageIndex==" + page + "   sort==" + sort);
        // The channel id, page and sort go to the SDK unchanged, with null in the second slot.
        // done receives the list entity and an exception, and a null exception is taken as
        // success.
        QTSDK.requestChannelOnDemandProgramList(channelId, null, page, sort, new QTCallback<QTListEntity<ChannelProgram>>() {
            @Override
            public void done(QTListEntity<ChannelProgram> channelProgramQTListEntity, QTException e) {
                if (e == null) {
                    //获取成功
                    List<ChannelProgram> info = channelProgramQTListEntity.getData();
                    // A success whose data list is null calls neither view method, so that page
                    // produces no callback at all.
                    if (info != null) {
                        mView.getProgramListSuccess(info);
                    }
                } else {
                    //获取失败
                    LogUtils.e("e.getErrorCode()" + e.getErrorCode());
                    // The SDK error code is only logged; the view receives just the exception's
                    // message text.
                    mView.getProgramListFailed(e.getMessage());
                }
            }
        });
    }

    @Override
    public void submitCollection(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The pair 8, 8 selects the collect request. On recvType 0 the view gets both reason as a
        // message and extra as a string payload; other values besides 1 are ignored.
        OkUtil.postJsonRequest(
                url, 8, 8, params,
                userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            mView.submitCollectionSuccess(
                                    response.body().reason, response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.submitCollectionFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void cancelCollection(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // This sends the same 8, 10 pair that ListeningBooksCollectionPresenter.deleteCollection
        // sends, and it reports through the cancel methods with reason and extra.
        OkUtil.postJsonRequest(
                url, 8, 10, params,
                userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<String>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            mView.cancelCollectionSuccess(
                                    response.body().reason, response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.cancelCollectionFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void buyChannel(String params) {
        String url = "https://service.example/cpmsi/GeneralServlet";
        // The pair 8, 14 selects the purchase request. Success passes reason and extra to
        // buyChannelSuccess; recvType 1 passes only reason to buyChannelFailed.
        OkUtil.postJsonRequest(
                url, 8, 14, params,
                userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            // 购买成功
                            mView.buyChannelSuccess(
                                    response.body().reason, response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.buyChannelFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void getChannelOndemand(Context context, int channelId) {
        // The channel id is appended to the path. The three headers carry the stored QT user id,
        // the access token and this device's id. Tagging with context lets OkGo cancel the call by
        // that tag.
        OkGo.<String>get("https://api.open.qingting.fm/media/v7/channelondemand_access/" + channelId)
                .tag(context)
                .headers("QT-User-Id", QTSPUtils.getQtUserId())
                .headers("QT-Access-Token", QTSPUtils.getQtAccessToken())
                .headers("QT-Device-Id", DeviceUtil.getDeviceId(context))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The raw body is parsed with Gson into the on-demand bean. Only errcode 0
                        // with a valid data block yields its program id list. A nonzero errcode
                        // and an invalid block both report success with a new empty list, so to
                        // the view those two cases look the same as a channel with no ids.
                        ListeningBooksChannelOndemandBean vo = GsonUtils.GsonToBean(response.body(), ListeningBooksChannelOndemandBean.class);
                        if (vo.getErrcode() == 0) {
                            ListeningBooksChannelOndemandBean.DataBean data = vo.getData();
                            if (data.isValid()) {
                                List<Integer> program_ids = data.getProgram_ids();
                                mView.getChannelOndemandSuccess(program_ids);
                            } else {
                                mView.getChannelOndemandSuccess(new ArrayList<Integer>());
                            }

                        } else {
                            mView.getChannelOndemandSuccess(new ArrayList<Integer>());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only OkGo's error path reaches getChannelOndemandFailed, after
                        // super.onError has run its default handling. The message comes from the
                        // exception stored in the response.
                        mView.getChannelOndemandFailed(response.getException().getMessage());
                    }
                });
    }
}
