package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CreatVote40;

import java.io.File;

/**
 * 创建投票模块1
 */
public interface Create40One_Contract {
    interface View extends BaseView {
        void saveSuccess();
        void saveError(String error);

        /**
         * querySuccess hands back a CreatVote40; saveSuccess and queryError carry no data.
         */
        void querySuccess(CreatVote40 creats);
        void queryError();

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Unlike the other Create40 steps, the save sends a File with the remark text and the int
         * voteType and voteSubType.
         */
        public abstract void saveData(String userId, String token, String remark, File file, int voteType, int voteSubType);
        public abstract void queryData(String userId,String token);


    }
}
