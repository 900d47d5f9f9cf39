package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CredentialsBean;

import java.util.List;

public interface ComOrVoteAuthenticActivity_Contract {
    interface View extends BaseView{
        /**
         * Success hands back the credential list and has no failure counterpart; the other two
         * requests each have both.
         */
        void Success(List<CredentialsBean> credentials);
        void competitonSuccess(String msg);
        void competitonFaild(String msg);

        void enrollSuccess(String msg);
        void enrollFaild(String msg);


    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * requestData takes only the user id; askCompetition and askEnroll add voteId and password.
         */
        public abstract void requestData(String userId);
        public abstract void askCompetition(String userId,String voteId,String password);
        /**
         * askEnroll also takes proxyIds, which askCompetition does not.
         */
        public abstract void askEnroll(String userId,String voteId,String password,String proxyIds);
    }
}
