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
         * Share and lottery callbacks pass the server's reason as msg along with the data.
         */
        void getLuckDrawShareInfoSuccess(String msg, LuckyDrawShareBean data);
        void getLuckDrawShareInfoFailed(String info);
        void getLotteryResultSuccess(String msg, LuckyDrawLotteryResultBean data);
        void getLotteryResultFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * All four requests take a single extra String, sent as the payload.
         */
        public abstract void getData(String extra);
        public abstract void getLuckDrawResult(String extra);//参与抽奖
        public abstract void getLuckDrawShareInfo(String extra);//分享抽奖链接
        public abstract void getLotteryResult(String extra);//抽奖结果
    }
}
