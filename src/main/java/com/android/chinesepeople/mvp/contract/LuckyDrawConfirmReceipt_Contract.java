package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LuckyDrawConfirmReceiptBean;

public interface LuckyDrawConfirmReceipt_Contract {

    interface  View extends BaseView{
        void getDataSuccess(LuckyDrawConfirmReceiptBean data);
        void getDataFailed(String info);
        /**
         * getData takes the id and submitPrize a JSON String; both return a full
         * LuckyDrawConfirmReceiptBean, so the view can refresh from either reply.
         */
        void submitPrizeSuccess(LuckyDrawConfirmReceiptBean data);
        void submitPrizeFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getData(String id);
        public abstract void submitPrize(String json);
    }
}
