package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.WorkBean40;

public interface WorkDetail40_Contract {
    interface View extends BaseView {

        void requestSuccess(WorkBean40 workBean);
        void requestError(String msg);

        /**
         * Success callbacks carry the list position besides the message (quanweiSuccess also the
         * vote count), so the view knows which row the result concerns.
         */
        void voteSuccess(String msg,int position);
        void voteError(String msg);

        void quanweiSuccess(String msg,int position,int num);
        void quanweierror(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestData(String userId,String token,String voteId);
        public abstract void Vote(String id, String userId, String token, int index);
        public abstract void quanweiVote(String info, String userId, String token,int index,int num);
    }
}
