package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.IntegralDetailsListResult;

import java.util.List;

public interface PointDetail_Contract {

    interface View extends BaseView {

        void getIntegralDetailsListSuccess(List<IntegralDetailsListResult> integralDetailsListResults);


        void getIntegralDetailsListFailed(String errorMsg);


    }


    /**
     * The paging fields travel inside jsonStr; results arrive as an IntegralDetailsListResult list
     * or as error text.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取账户积分详情
        public abstract void requestIntegralDetailsList(String jsonStr, String userId, String token);


    }
}
