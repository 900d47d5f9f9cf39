package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.MineFansListResult;

import java.util.List;

public interface MineFans_Contact {

    interface View extends BaseView {

        /**
         * Receives one page of results as a list.
         */
        void getMineFansListSuccess(List<MineFansListResult> mineFansListResults);


        void getMineFansListFailed(String errorMsg);


    }


    /**
     * The page number travels inside the JSON String, not as an argument of its own.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取我的粉丝列表
        public abstract void requestMineFansList(String json, String userId, String token);



    }
}
