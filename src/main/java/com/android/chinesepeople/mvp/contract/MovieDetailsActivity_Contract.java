package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.MovieComent;
import com.android.chinesepeople.bean.MovieDetails;

import java.util.List;

public interface MovieDetailsActivity_Contract {

    interface View extends BaseView {

        void Success(MovieDetails movieDetails);

        void collectSuccess(String result);

        void collectFailed(String msg);

        void careSuccess(String result);

        void careFailed(String msg);

        void commentData(List<MovieComent> movieComentList);

        /**
         * Takes no arguments; only the failure path carries a message.
         */
        void pushSuccess();

        void pusherror(String erroMsg);


        void praiseSuccess(String result);

        void praiseFailed(String msg);

    }

    /**
     * collectVideo, careWriter and praiseVideo share one signature: userId, token, an id String
     * and an int addOrDelete.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 视频详情
         */
        public abstract void requestMovieDetails(String userId, String token, String vid);

        //收藏
        public abstract void collectVideo(String userId, String token, String vid, int addOrDelete);

        /**
         * 关注
         *
         * @param userId
         * @param token
         * @param passiveUserId
         */

        public abstract void careWriter(String userId, String token, String passiveUserId, int addOrDelete);

        //点赞
        public abstract void praiseVideo(String userId, String token, String vid, int addOrDelete);

        /**
         * The page number travels inside the JSON String; comments arrive as a list through
         * commentData.
         */
        public abstract void requestcomment(String userId, String token, String json);


        /**
         * Takes userId, token and vid like the other requests, then the comment text.
         */
        public abstract void pushComent(String userId, String token, String vid, String comment);


    }
}
