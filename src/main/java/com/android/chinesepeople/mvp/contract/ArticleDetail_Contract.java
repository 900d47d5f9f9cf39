/*
 * Gathers the server exchanges of an article detail screen: loading the article and its comments,
 * collecting, commenting, following, praising the article or a comment, sharing, and reward and
 * answer requests. Each presenter request has its own success and failure callbacks on the view,
 * so the screen knows which call replied from the callback name alone.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.AnswerQuestionResult;
import com.android.chinesepeople.bean.AnswerRewardResult;
import com.android.chinesepeople.bean.ArticleDetailResult;
import com.android.chinesepeople.bean.CommentAwardResult;
import com.android.chinesepeople.bean.CommentListResult;

import java.util.List;

public interface ArticleDetail_Contract {

    interface View extends BaseView {

        void getArticleDetailDataSuccess(ArticleDetailResult result);

        void getArticleDetailDataFailed(String error);

        /**
         * Comments arrive here as a list, while commentSuccess returns a single CommentListResult
         * as the reply to requestComment.
         */
        void getCommentListSuccess(List<CommentListResult> result);

        void getCommentListFailed(String error);

        /**
         * Collection and attention replies carry only text, unlike the article and comment
         * callbacks, which return beans.
         */
        void collectionFailed(String error);

        void collectionSuccess(String result);

        void commentFailed(String error);

        void commentSuccess(CommentListResult results);

        void attentionFailed(String error);

        void attentionSuccess(String results);

        /**
         * Praise of the article itself, paired with requestPraiset; praise of one comment uses the
         * commentPraise callbacks instead.
         */
        void praisetSuccess(String result);

        void praisetFailed(String error);

        /**
         * msg is the server's reason text; position repeats the one passed to
         * requestCommentPraise, tying the reply to its comment.
         */
        void commentPraiseSuccess(String msg, int position);

        void commentPraiseFailed(String error);

        void submitShareTaskSuccess(String result);

        void submitShareTaskFailed(String error);

        /**
         * Each of the last three request kinds returns its own bean: CommentAwardResult,
         * AnswerRewardResult and AnswerQuestionResult.
         */
        void commentAwardSuccess(CommentAwardResult result);

        void commentAwardFailed(String error);

        void answerRewardSuccess(AnswerRewardResult result);

        void answerRewardFailed(String error);

        void answerQuestionSuccess(AnswerQuestionResult result);

        void answerQuestionFailed(String error);
    }

    /**
     * All eleven requests take the JSON payload, then the userId, token pair;
     * requestCommentPraise adds an int position that comes back in commentPraiseSuccess.
     */
    abstract class Presenter extends BasePresenter<ArticleDetail_Contract.View> {

        public abstract void requestArticleDetailData(String json,String userId,String token);

        public abstract void requestCommentList(String json,String userId,String token);

        public abstract void requestCollection(String json,String userId,String token);

        public abstract void requestComment(String json,String userId,String token);

        public abstract void requestAttention(String json,String userId,String token);

        public abstract void requestPraiset(String json,String userId,String token);

        public abstract void requestCommentPraise(String json,String userId,String token,int position);

        public abstract void requestSubmitShareTask(String json,String userId,String token);

        public abstract void requestCommentAward(String json,String userId,String token);

        public abstract void requestAnswerReward(String json,String userId,String token);

        public abstract void requestAnswerQuestion(String json,String userId,String token);
    }
}
