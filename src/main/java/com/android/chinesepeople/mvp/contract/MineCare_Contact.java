package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.MineCareListResult;

import java.util.List;

public interface MineCare_Contact {

    interface View extends BaseView {

        /**
         * Receives one page of results as a list.
         */
        void getMineCareListSuccess(List<MineCareListResult> mineCareListResults);


        void getMineCareListFailed(String errorMsg);


    }


    /**
     * The page number travels inside the JSON String, not as an argument of its own.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取我的关注列表
        public abstract void requestMineCareList(String json, String userId, String token);



    }
}
