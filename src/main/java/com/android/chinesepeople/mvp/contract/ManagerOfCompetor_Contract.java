package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.NewAskBean;

import java.util.List;

public interface ManagerOfCompetor_Contract {

    interface View extends BaseView {

        void competitorListSuccess(List<NewAskBean> list);

        void voterListSuccess(List<NewAskBean> list);

        /**
         * Success carries the result text and the list position promoteVoter was given, so the row
         * can be updated from the callback arguments alone.
         */
        void promoteSuccess(String msg, int position);

        void promoteError(String message);

        /**
         * Carries the result text and the position delateData was given.
         */
        void delateVoterSuccess(String msg, int position);

        void delateVoterError(String message);

        /**
         * Carries the result text and the position downVoter was given.
         */
        void downSuccess(String msg, int position);

        void downError(String message);

    }


    abstract class Presenter extends BasePresenter<View> {

        /**
         * orderType is an int flag here and in requestVoteListData.
         */
        public abstract void requestCompetionListData(String voteId, int orderType);


        public abstract void requestVoteListData(String voteId, int orderType);

        /**
         * 提拔投票者
         * @param id
         * @param position
         */
        public abstract void promoteVoter(String id, int position);

        /**
         * 移除投票者
         * @param extra
         * @param pos
         */
        public abstract void delateData(String extra, int pos);

        /**
         * 下架投票者
         * @param id
         * @param position
         */
        public abstract void downVoter(String id, int position);



    }
}
