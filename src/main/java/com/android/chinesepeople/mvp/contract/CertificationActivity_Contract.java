package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.VoteCredentifyBean;

/**
 * Two parallel lists, vote and com, each with its own load request and agree-or-refuse request.
 */
public interface CertificationActivity_Contract {
    interface View extends BaseView {
        void voteSuccess(VoteCredentifyBean results);
        void comSuccess(VoteCredentifyBean results);
        /**
         * The view gets the applyId back, not the pos given to the request, so it must find the
         * entry by id.
         */
        void agreeOrRefuseVoteResult(String applyId,String msg);
        void agreeOrRefuseComResult(String applyId,String msg);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestComData(String userid,String token);
        public abstract void requestVoteData(String userid,String token);
        public abstract void agreeOrRefuseForVote(String userid,String token,String apply,int pos);
        public abstract void agreeOrRefuseForCom(String userid,String token,String apply,int pos);

    }
}
