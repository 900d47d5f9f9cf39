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
         * Both agree-or-refuse results carry a success text and an error text.
         */
        void agreeOrRefuseComResult(String successMsg, String errorMsg);

        void agreeOrRefuseVoteResult(String successMsg, String errorMsg);


    }


    abstract class Presenter extends BasePresenter<View> {

        /**
         * pullType is an int here, sent as the request's upOrDown.
         */
        public abstract void requestComNewAskData(String voteId, int pullType);

        public abstract void requestVoteNewAskData(String voteId, int pullType);

        //同意拒绝报名
        public abstract void agreeOrRefuseForCom(String comId, int type);

        /**
         * Same shape as agreeOrRefuseForCom: an id plus an int type.
         */
        public abstract void agreeOrRefuseForVote(String voteId, int type);
    }
}
