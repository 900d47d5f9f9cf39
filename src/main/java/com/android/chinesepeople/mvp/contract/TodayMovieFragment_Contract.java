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
         * careSuccess passes position back with the message, matching the position sent to
         * careWriter.
         */
        void careSuccess(String msg,int position);
        void careFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The page number travels inside the JSON string.
         */
        public abstract void requestData(String userId, String token, String json);

        public abstract void careWriter(String userId, String token, String eventUserId,int change_add,int position);
    }
}
