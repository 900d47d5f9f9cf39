package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CreatVote40;

/**
 * 创建投票模块4
 */
public interface Create40Four_Contract {
    interface View extends BaseView {
        /**
         * saveSuccess returns an imgs string along with the message.
         */
        void saveSuccess(String message, String imgs);
        void saveError(String error);
        void querySuccess(CreatVote40 creats);
        void queryError(String error);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void saveData(String uid, String token, String vid);
        /**
         * queryData takes no vid, unlike saveData.
         */
        public abstract void queryData(String uid,String token);


    }
}
