package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.Proxyer;
import com.android.chinesepeople.bean.ThemeDetailsBean;

public interface ProjectList_Contract {

    interface View extends BaseView {

        void ThemeDetails(ThemeDetailsBean viewPointCommentsBeans);

        /**
         * Vote and quanweiVote take the same three Strings, param, currentUserId and currentToken,
         * but report to separate callbacks.
         */
        void voteSuccess(String result);

        void voteError(String msg);

        void quanweiSuccess(String result);


        /**
         * Receives the proxy data with the int list position that requestProxyers was given.
         */
        void proxyersuccess(Proxyer proxyer,int position);


        void quanweierror(String msg);

        /**
         * The enrollment result arrives only as message text.
         */
        void enrollSuccess(String msg);

        void competitonSuccess(String result);

        /**
         * The success text comes first, then the error text.
         */
        void detaleSuccess(String message, String errmsg);

        void undercarriageSuccess(String message, String errmsg);
    }


    /**
     * Theme detail, delete and takedown requests take only an id; voting requests also take the
     * user id and token, and enrollment requests a password.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 专题详情页
         *
         * @param voteId
         */
        public abstract void requestThemeDetails(String voteId);

        /**
         * 普通投票
         *
         * @param param
         * @param currentUserId
         */
        public abstract void Vote(String param, String currentUserId, String currentToken);

        /**
         * 全维投票
         *
         * @param param
         * @param currentUserId
         */
        public abstract void quanweiVote(String param, String currentUserId, String currentToken);

        /**
         * 专题报名
         *
         * @param voteId
         * @param password
         */
        public abstract void askEnroll(String voteId, String password);

        /**
         * 专题竞赛
         *
         * @param voteId
         * @param password
         */
        public abstract void askCompetition(String voteId, String password);

        /**
         * 删除竞赛
         *
         * @param id
         */
        public abstract void detaleTheme(String id);



        /**
         * 下架竞赛
         *
         * @param id
         */
        public abstract void undercarriageTheme(String id);


        //助选人
        public abstract void requestProxyers(String param, String currentUserId, String currentToken, int position);


    }
}
