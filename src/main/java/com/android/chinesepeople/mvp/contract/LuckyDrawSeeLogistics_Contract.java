package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LuckyDrawSeeLogisticsBean;

public interface LuckyDrawSeeLogistics_Contract {

    interface  View extends BaseView{
        void getDataSuccess(LuckyDrawSeeLogisticsBean data);
        void getDataFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Looks up by id alone, with no user or token. Success returns one
         * LuckyDrawSeeLogisticsBean.
         */
        public abstract void getData(String id);
    }
}
