package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.AreaInfoListResult;

import java.util.List;

public interface CountyList_Contract {
    /**
     * Same callbacks as CityList_Contract; both return AreaInfoListResult lists.
     */
    interface View extends BaseView {
        void getAreaInfoDataSuccess(List<AreaInfoListResult> result);
        void getAreaInfoDataFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The JSON payload is the only selector besides the user id and token.
         */
        public abstract void requestAreaInfoData(String json, String userId, String token);
    }

}
