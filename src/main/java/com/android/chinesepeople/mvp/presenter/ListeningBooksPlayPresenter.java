/*
 * Drives the network calls for a listening-book play screen and reports each outcome back to the
 * attached view through mView. The program list comes from the QTSDK on-demand program API.
 * Comments, play history, collection, comment submission, praise and second-level comments each go
 * through OkUtil.postJsonRequest with the same endpoint, its own pair of integer codes, the
 * caller's JSON string, and the user id and token held in userInfo. In every JsonCallback here,
 * recvType 0 goes to the view's success method, recvType 1 goes to its failed method, and any
 * other value reaches neither.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ListeningBooksAddHistoryBean;
import com.android.chinesepeople.bean.ListeningBooksPlayCommentBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksPlay_Contract;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.callbacks.QTCallback;
import fm.qingting.qtsdk.entity.ChannelProgram;
import fm.qingting.qtsdk.entity.QTListEntity;

import java.util.List;

public class ListeningBooksPlayPresenter extends ListeningBooksPlay_Contract.Presenter {
    /**
     * Read once when the presenter is created. Every OkUtil call below takes its user id and token
     * from this object, so if getUser returned null, each of those calls throws
     * NullPointerException.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();
    @Override
    public void getProgramList(int channelId, int programId, int pageIndex, String sort) {
        LogUtils.e("channelId=="+channelId+"   programId=="+programId+"    pageIndex=="+pageIndex+"   sort=="+sort);

        // The four arguments are passed straight to the SDK, which applies the paging index and
        // sort order; nothing is validated here.
        QTSDK.requestChannelOnDemandProgramList(channelId,programId,pageIndex,sort, new QTCallback<QTListEntity<ChannelProgram>>() {
            @Override
            public void done(QTListEntity<ChannelProgram> qtListEntity, QTException e) {
                // A null exception is the only success signal, and the entity is forwarded as is,
                // with no null check of its own.
                if(e==null){
                    mView.getProgramListSuccess(qtListEntity);
                }else {
                    // On failure the numeric error code is only logged; the view receives just the
                    // exception message.
                    LogUtils.e("e.getErrorCode()"+e.getErrorCode());
                    mView.getProgramListFailed(e.getMessage());
                }
            }
        });

    }

    /**
     * 获取评论列表
     * @param json
     */
    @Override
    public void getCommentList(String json) {
        // The caller supplies the complete JSON body. This method adds nothing to it and only
        // fixes the integer codes and credentials.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",8,7,json,userInfo.getUserId(),userInfo.getToken(),new JsonCallback<ResponseBean<List<ListeningBooksPlayCommentBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ListeningBooksPlayCommentBean>>> response) {
                // With recvType 0, the list reaches the view only when extra is non-null and a
                // view is attached; otherwise no callback fires at all. With recvType 1, reason
                // goes to the failed method.
                if(response.body().recvType==0){
                    if(response.body().extra!=null){
                        if(mView!=null){
                            mView.getCommentListSuccess(response.body().extra);
                        }
                    }
                }else if(response.body().recvType==1){
                    mView.getCommentListFailed(response.body().reason);
                }
            }
        });

    }

    /**
     * 记录播放历史
     * @param json
     */
    @Override
    public void addPlayHistory(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",8,11,json,userInfo.getUserId(),userInfo.getToken(),new JsonCallback<ResponseBean<ListeningBooksAddHistoryBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ListeningBooksAddHistoryBean>> response) {
                if(response.body().recvType==0){
                    // IsNull.hasValue decides whether extra counts as present. If it rejects the
                    // value, neither success nor failure is reported.
                    if(IsNull.hasValue(response.body().extra)){
                        mView.addPlayHistorySuccess(response.body().extra);
                    }
                }else if(response.body().recvType==1){
                    // mView is checked first, so a failure that arrives with no view attached is
                    // dropped.
                    if(mView!=null){
                        mView.addPlayHistoryFailed(response.body().reason);
                    }
                }
            }
        });
    }

    @Override
    public void submitCollection(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",8,8,json,userInfo.getUserId(),userInfo.getToken(),new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if(response.body().recvType==0){
                    // On success the view gets both the server's reason text and the extra string.
                    mView.submitCollectionSuccess(response.body().reason,response.body().extra);
                }else if(response.body().recvType==1){
                    mView.submitCollectionFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void cancelCollection(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",8,10,json,userInfo.getUserId(),userInfo.getToken(),new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if(response.body().recvType==0){
                    // Uses the same shape as submitCollection with a different integer code, and
                    // success again passes reason and extra.
                    mView.cancelCollectionSuccess(response.body().reason,response.body().extra);
                }else if(response.body().recvType==1){
                    mView.cancelCollectionFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void submitComment(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",8,6,json,userInfo.getUserId(),userInfo.getToken(),new JsonCallback<ResponseBean<ListeningBooksPlayCommentBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ListeningBooksPlayCommentBean>> response) {
                if(response.body().recvType==0){
                    // Success passes reason together with the single comment bean decoded from
                    // extra.
                    mView.submitCommentSuccess(response.body().reason, response.body().extra);
                }else if(response.body().recvType==1){
                    mView.submitCommentFailed(response.body().reason);
                }
            }
        });

    }

    @Override
    public void collectionPraise(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",8,21,json,userInfo.getUserId(),userInfo.getToken(),new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if(response.body().recvType==0){
                    // Success passes reason and the extra string, as the collection calls do.
                    mView.collectionPraiseSuccess(response.body().reason,response.body().extra);
                }else if(response.body().recvType==1){
                    mView.collectionPraiseFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void getSecondCommentList(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",8,22,json,userInfo.getUserId(),userInfo.getToken(),new JsonCallback<ResponseBean<List<ListeningBooksPlayCommentBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ListeningBooksPlayCommentBean>>> response) {
                if(response.body().recvType==0){
                    // Unlike getCommentList, success passes reason along with the list and does no
                    // null check on extra.
                    mView.getSecondCommentListSuccess(response.body().reason,response.body().extra);
                }else if(response.body().recvType==1){
                    mView.getSecondCommentListFailed(response.body().reason);
                }
            }
        });
    }


}
