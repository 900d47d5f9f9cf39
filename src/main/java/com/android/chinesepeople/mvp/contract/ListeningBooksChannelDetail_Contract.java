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
        void buyChannelSuccess(String message,String ddid);
        void buyChannelFailed(String info);
        /**
         * Collection callbacks return the message and a collectId String, so the view can set its
         * state from the reply.
         */
        void submitCollectionSuccess(String message,String collectId);
        void submitCollectionFailed(String info);
        void cancelCollectionSuccess(String message,String collectId);
        void cancelCollectionFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getData(String params);
        public abstract void getProgramList(int channelId,int page,String sort);
        public abstract void getChannelOndemand(Context context,int channelId);
        public abstract void buyChannel(String params);
        /**
         * submitCollection and cancelCollection take the same kind of params String and both answer
         * with a message plus collectId.
         */
        public abstract void submitCollection(String params);
        public abstract void cancelCollection(String params);
    }
}
