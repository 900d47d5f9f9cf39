package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LuckyDrawLotteryResultBean;
import com.android.chinesepeople.bean.LuckyDrawMainBean;
import com.android.chinesepeople.bean.LuckyDrawResultBean;
import com.android.chinesepeople.bean.LuckyDrawShareBean;

public interface LuckyDrawMain_Contract {

    interface  View extends BaseView{
        void getDataSuccess(LuckyDrawMainBean data);
        void getDataFailed(String info);
        void getLuckDrawResultSuccess(LuckyDrawResultBean data);
        void getLuckDrawResultFailed(String info);
        /**
         * Share and lottery callbacks echo the type String they were requested with, so replies
         * for different types can be told apart.
         */
        void getLuckDrawShareInfoSuccess(String type, LuckyDrawShareBean data);
        void getLuckDrawShareInfoFailed(String info);
        void getLotteryResultSuccess(String type, LuckyDrawLotteryResultBean data);
        void getLotteryResultFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * getData and getLuckDrawResult key on activityId, while the share and lottery requests
         * key on type.
         */
        public abstract void getData(String activityId);
        public abstract void getLuckDrawResult(String activityId);//参与抽奖
        public abstract void getLuckDrawShareInfo(String type);//分享抽奖链接
        public abstract void getLotteryResult(String type);//抽奖结果
    }
}
