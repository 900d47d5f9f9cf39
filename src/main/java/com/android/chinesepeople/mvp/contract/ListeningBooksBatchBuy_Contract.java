/*
 * Links a View to its Presenter for three channel requests: a page of programs, the on-demand days
 * and a purchase. Each has a success and failure callback pair matched by name. Programs arrive as
 * SDK ChannelProgram entities and days as an Integer list, while every failure carries an info
 * String.
 */
package com.android.chinesepeople.mvp.contract;

import android.content.Context;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

import fm.qingting.qtsdk.entity.ChannelProgram;

import java.util.List;

public interface ListeningBooksBatchBuy_Contract {

    interface  View extends BaseView{
        void getProgramListSuccess(List<ChannelProgram> programList);
        void getProgramListFailed(String info);
        void getChannelOndemandSuccess(List<Integer> dayList);
        void getChannelOndemandFailed(String info);
        void buyChannelSuccess(String message,String ddid);
        void buyChannelFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getProgramList(int channelId,int startIndex,String sortBy);
        /**
         * Only this request needs an Android Context alongside the channel id.
         */
        public abstract void getChannelOndemand(Context context,int channelId);
        /**
         * json is one String, so several programs go in a single call. Success returns both the
         * message and the ddid.
         */
        public abstract void buyChannel(String json);
    }
}
