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
         * Success carries an id and list position, the same pair promoteVoter takes, so the row
         * can be updated from the callback arguments alone.
         */
        void promoteSuccess(String id, int position);

        void promoteError(String message);

        /**
         * Same id-and-position shape as delateData's arguments.
         */
        void delateVoterSuccess(String id, int position);

        void delateVoterError(String message);

        /**
         * Same id-and-position shape as downVoter's arguments.
         */
        void downSuccess(String id, int position);

        void downError(String message);

    }


    abstract class Presenter extends BasePresenter<View> {

        /**
         * isProxy is an int flag here and in requestVoteListData.
         */
        public abstract void requestCompetionListData(String id, int isProxy);


        public abstract void requestVoteListData(String id, int isProxy);

        /**
         * 提拔投票者
         * @param id
         * @param position
         */
        public abstract void promoteVoter(String id, int position);

        /**
         * 移除投票者
         * @param id
         * @param position
         */
        public abstract void delateData(String id, int position);

        /**
         * 下架投票者
         * @param id
         * @param position
         */
        public abstract void downVoter(String id, int position);



    }
}
