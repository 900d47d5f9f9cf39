package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.TodayMovie;

import java.util.List;

public interface TodayMovieFragment_Contract {
    interface View extends BaseView{
        void Success(List<TodayMovie> result);
        void errorData(String msg);

        /**
         * careSuccess passes isCare back with the message, matching the isCare sent to careWriter.
         */
        void careSuccess(String msg,int isCare);
        void careFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Page and page size are strings.
         */
        public abstract void requestData(String str, String page, String pageSize);

        public abstract void careWriter(String userId, String writeId, String token,int type,int isCare);
    }
}
