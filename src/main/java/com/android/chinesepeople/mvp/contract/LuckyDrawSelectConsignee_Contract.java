/*
 * Pairs View callbacks with an abstract Presenter typed on that View; each of the two requests
 * takes one String and has a success callback with bean data and a failure callback with text.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LuckyDrawSelectConsigneeBean;

import java.util.List;

public interface LuckyDrawSelectConsignee_Contract {


    interface View extends BaseView {

        /**
         * The fetch succeeds with a list of beans, while setAddressSuccess gets a single bean.
         */
        void getDataSuccess(List<LuckyDrawSelectConsigneeBean> luckyDrawSelectConsigneeBeans);

        void getDataFailed(String msg);

        void setAddressSuccess(LuckyDrawSelectConsigneeBean luckyDrawSelectConsigneeBean);

        void setAddressFailed(String errorMsg);


    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData(String extra);

        public abstract void setAddress(String extra);



    }
}
