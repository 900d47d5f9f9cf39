/*
 * Declares the MVP contract for handling vote and competition entries: Presenter loads each kind
 * by userId and id and then agrees or refuses it, and View receives a VoteCredentifyBean for each
 * load and a success and error text pair for each decision.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.VoteCredentifyBean;

public interface CertificationActivity_Contract {
    interface View extends BaseView {
        void voteSuccess(VoteCredentifyBean results);
        void comSuccess(VoteCredentifyBean results);
        /**
         * The view gets a success text and an error text back, not the id or state given to the
         * request.
         */
        void agreeOrRefuseVoteResult(String successMsg,String errorMsg);
        void agreeOrRefuseComResult(String successMsg,String errorMsg);

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The two load requests take userId and id but no token, while both agreeOrRefuse requests
         * add a token and an int state.
         */
        public abstract void requestComData(String userId,String id);
        public abstract void requestVoteData(String userId,String id);
        public abstract void agreeOrRefuseForVote(String userId,String token,String id,int state);
        public abstract void agreeOrRefuseForCom(String userId,String token,String id,int state);

    }
}
