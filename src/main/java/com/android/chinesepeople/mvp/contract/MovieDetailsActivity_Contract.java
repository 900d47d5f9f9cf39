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
     * collectVideo, careWriter and praiseVideo share one signature: userId, articleId, userToken
     * and an int type.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 视频详情
         */
        public abstract void requestMovieDetails(String userId, String videoId, String userToken);

        //收藏
        public abstract void collectVideo(String userId, String articleId, String userToken, int type);

        /**
         * 关注
         *
         * @param userId
         * @param articleId
         * @param userToken
         */

        public abstract void careWriter(String userId, String articleId, String userToken, int type);

        //点赞
        public abstract void praiseVideo(String userId, String articleId, String userToken, int type);

        /**
         * page comes first and as a String; comments arrive as a list through commentData.
         */
        public abstract void requestcomment(String page, String articleId, String userId);


        /**
         * Argument order differs from the other requests: articleId, content, token, then userId.
         */
        public abstract void pushComent(String articleId, String content, String token, String userId);


    }
}
