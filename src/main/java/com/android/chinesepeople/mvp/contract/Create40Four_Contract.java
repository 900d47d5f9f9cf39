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
         * saveSuccess returns the result string along with the server's reason.
         */
        void saveSuccess(String result, String reason);
        void saveError(String error);
        void querySuccess(CreatVote40 creats);
        void queryError(String error);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void saveData(String userId, String token, String remark);
        /**
         * queryData takes no remark, unlike saveData.
         */
        public abstract void queryData(String userId,String token);


    }
}
