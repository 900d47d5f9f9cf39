package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

import java.io.File;

public interface PushVideo_Contract {
    interface View extends BaseView{
        void Success(String msg);
        void error(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Sends the video itself as a File, while the title travels as a string.
         */
        public abstract void requestPublish(String currentUserId,String currentToken,File videoFile,String title,int type);
    }
}
