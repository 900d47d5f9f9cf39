/*
 * Declares the MVP contract for a list of FamousColumnBean items plus a quit action, with both
 * Presenter requests taking userId and token.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.FamousColumnBean;

import java.util.List;

/**
 *名师专栏
 */
public interface FamousTeacherActivity_Contract {
    interface View extends BaseView{
        void Success(List<FamousColumnBean> columns);
        /**
         * Neither quit result method takes a parameter, so the view learns only which of the two
         * outcomes occurred.
         */
        void qiutActivitySuccess();
        void qiutActivityFailed();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestData(String userId,String token);
        /**
         * quitActivity takes the same user id and token as requestData.
         */
        public abstract void quitActivity(String userId,String token);
    }
}
