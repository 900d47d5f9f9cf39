package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.Proxyer;
import com.android.chinesepeople.bean.ThemeDetailsBean;

public interface ProjectList_Contract {

    interface View extends BaseView {

        void ThemeDetails(ThemeDetailsBean viewPointCommentsBeans);

        /**
         * Vote and quanweiVote take the same three Strings, aid, gid and token, but report to
         * separate callbacks.
         */
        void voteSuccess(String result);

        void voteError(String msg);

        void quanweiSuccess(String result);


        /**
         * Receives the proxy data with an int isProxy; requestProxyers takes page as a String and
         * ends with an int.
         */
        void proxyersuccess(Proxyer proxyer,int isProxy);


        void quanweierror(String msg);

        /**
         * The enrollment result arrives only as message text.
         */
        void enrollSuccess(String msg);

        void competitonSuccess(String result);

        /**
         * The id comes first, matching the single id argument of detaleTheme and
         * undercarriageTheme.
         */
        void detaleSuccess(String id, String s);

        void undercarriageSuccess(String id, String msg);
    }


    /**
     * Theme detail, delete and takedown requests take only an id; voting and enrollment requests
     * also need a token.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 专题详情页
         *
         * @param id
         */
        public abstract void requestThemeDetails(String id);

        /**
         * 普通投票
         *
         * @param aid
         * @param gid
         */
        public abstract void Vote(String aid, String gid, String token);

        /**
         * 全维投票
         *
         * @param aid
         * @param gid
         */
        public abstract void quanweiVote(String aid, String gid, String token);

        /**
         * 专题报名
         *
         * @param id
         * @param token
         */
        public abstract void askEnroll(String id, String token);

        /**
         * 专题竞赛
         *
         * @param id
         * @param token
         */
        public abstract void askCompetition(String id, String token);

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
        public abstract void requestProxyers(String aid, String gid, String page, int i);


    }
}
