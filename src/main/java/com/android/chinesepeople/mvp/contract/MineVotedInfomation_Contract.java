/*
 * Declares a View that receives either a VoteInfoBean list or error text, and an abstract
 * Presenter typed on that View.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.VoteInfoBean;

import java.util.List;

public interface MineVotedInfomation_Contract {
    interface View extends BaseView {

        void Success(List<VoteInfoBean> list);

        void errorDate(String errormessage);

    }


    abstract class Presenter extends BasePresenter<View> {

        /**
         * Takes the request body as a JSON String after userId and token.
         */
        public abstract void requestData(String userId, String token, String json);


    }
}
