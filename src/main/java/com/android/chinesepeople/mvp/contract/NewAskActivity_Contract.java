package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.NewAskBean;

import java.util.List;

public interface NewAskActivity_Contract {
    interface View extends BaseView {
        void comSuccess(List<NewAskBean> list);


        void voteSuccess(List<NewAskBean> list);

        /**
         * Both agree-or-refuse results carry an id first, so the matching item can be found.
         */
        void agreeOrRefuseComResult(String id, String msg);

        void agreeOrRefuseVoteResult(String id, String msg);


    }


    abstract class Presenter extends BasePresenter<View> {

        /**
         * page is an int here, unlike the String pages used in most of these contracts.
         */
        public abstract void requestComNewAskData(String token, int page);

        public abstract void requestVoteNewAskData(String token, int page);

        //同意拒绝报名
        public abstract void agreeOrRefuseForCom(String id, int isProxy);

        /**
         * Same shape as agreeOrRefuseForCom: an id plus an int isProxy.
         */
        public abstract void agreeOrRefuseForVote(String id, int isProxy);
    }
}
