/*
 * Declares the MVP contract for a candidate screen: View lists what the screen implements, mostly
 * success and error pairs that take a message String, and Presenter, bound to View through
 * BasePresenter's type parameter, lists seven abstract requests. Each request name matches a pair
 * of view methods, for example Vote with voteSuccess and voteError, and quanweiVote with
 * quanweiSuccess and quanweierror.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.Candidate;
import com.android.chinesepeople.bean.Proxyer;

public interface CandidateActivity_Contract {
    interface View extends BaseView {
        void successData(Candidate candidate);
        void voteSuccess(String msg);
        void voteError(String msg);
        void quanweiSuccess(String msg);
        void quanweierror(String msg);
        void xiaJiaWorkSuccess(String msg);
        void xiaJiaeWorkError(String msg);
        void shangJiaWorkSuccess(String msg);
        void shangJiaeWorkError(String msg);
        void delateWorkSuccess(String msg);
        void delateWorkError(String msg);
        /**
         * This method and successData are the only ones that take a bean instead of a String, and
         * neither has a matching error method in View.
         */
        void proxyersuccess(Proxyer proxyer);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Every request takes the content payload first, then the user id and token.
         */
        public abstract void requestData(String content,String userId,String token);
        public abstract void Vote(String content,String userId,String token);
        public abstract void quanweiVote(String content,String userId,String token);
        public abstract void xiaJiaWork(String content,String userId,String token);
        public abstract void shangJiaWork(String content,String userId,String token);
        public abstract void delateWork(String content,String userId,String token);
        public abstract void requestProxyers(String content,String userId,String token);
    }
}
