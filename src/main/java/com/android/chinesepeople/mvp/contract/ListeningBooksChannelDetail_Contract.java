package com.android.chinesepeople.mvp.contract;

import android.content.Context;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ListeningBooksChannelDetailBean;

import fm.qingting.qtsdk.entity.ChannelProgram;

import java.util.List;

/**
 * getProgramList, getChannelOndemand and buyChannel match ListeningBooksBatchBuy_Contract. Keep
 * the two in step when changing either.
 */
public interface ListeningBooksChannelDetail_Contract {

    interface  View extends BaseView{
        void getDataSuccess(ListeningBooksChannelDetailBean data);
        void getDataFailed(String info);
        void getProgramListSuccess(List<ChannelProgram> programList);
        void getProgramListFailed(String info);
        void getChannelOndemandSuccess(List<Integer> dayList);
        void getChannelOndemandFailed(String info);
        void buyChannelSuccess(String orderId,String orderSn);
        void buyChannelFailed(String info);
        /**
         * Collection callbacks return the classifyId and a status String, so the view can set its
         * state from the reply.
         */
        void submitCollectionSuccess(String classifyId,String status);
        void submitCollectionFailed(String info);
        void cancelCollectionSuccess(String classifyId,String status);
        void cancelCollectionFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getData(String channelId);
        public abstract void getProgramList(int channelId,int parentId,String type);
        public abstract void getChannelOndemand(Context context,int channelId);
        public abstract void buyChannel(String ids);
        /**
         * submitCollection and cancelCollection take the same classifyId and both answer with
         * classifyId plus status.
         */
        public abstract void submitCollection(String classifyId);
        public abstract void cancelCollection(String classifyId);
    }
}
