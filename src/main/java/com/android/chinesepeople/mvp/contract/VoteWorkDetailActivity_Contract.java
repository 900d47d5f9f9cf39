/*
 * The Presenter has four requests, each also given the user id and token. The View has a success
 * and an error callback for each request. Only successData carries a typed Candidate; the other
 * seven callbacks carry Strings.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.Candidate;

public interface VoteWorkDetailActivity_Contract {
    interface View extends BaseView {
        void successData(Candidate candidate);
        void errorData(String msg);
        void voteSuccess(String  msg);
        void voteError(String msg);

        void quanweiSuccess(String s);
        void quanweierror(String msg);

        void delateWorkSuccess(String s);
        void delateWorkError(String s);
    }

    abstract class Presenter extends BasePresenter<VoteWorkDetailActivity_Contract.View> {
        /**
         * This takes one work id, and successData delivers a single Candidate.
         */
        public abstract void requestData(String id,String userId,String token);
        public abstract void Vote(String id,String userId,String token);
        /**
         * quanweiVote is the only request here that takes a JSON string rather than an id, so the
         * caller builds its body.
         */
        public abstract void quanweiVote(String json,String userId,String token);

        public abstract void delateWork(String id,String userId,String token);
    }
}
