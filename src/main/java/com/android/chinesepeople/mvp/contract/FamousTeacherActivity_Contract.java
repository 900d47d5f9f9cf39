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
         * Neither quit callback carries a message.
         */
        void qiutActivitySuccess();
        void qiutActivityFailed();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestData(String pageSize,String biaoqian);
        /**
         * quitActivity takes biaoqian and resid but no user id or token.
         */
        public abstract void quitActivity(String biaoqian,String resid);
    }
}
