package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.WorkBean40;

public interface WorkDetail40_Contract {
    interface View extends BaseView {

        void requestSuccess(WorkBean40 workBean);
        void requestError(String msg);

        /**
         * Success callbacks carry ids besides the message, so the view knows which work or author
         * the result concerns.
         */
        void voteSuccess(String msg,int workId);
        void voteError(String msg);

        void quanweiSuccess(String s,int type,int authorId);
        void quanweierror(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestData(String authorization,String user_id,String url);
        public abstract void Vote(String authorization, String user_id, String url, int work_classify_id);
        public abstract void quanweiVote(String authorization, String user_id, String url,int vote,int authorId);
    }
}
